/*
 * Holds an executor, a meteringRepeating object and a hash set of attached use cases, all publicly
 * settable.
 */
package androidx.camera.camera2.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class Camera2CameraImpl {
    public Executor executor;
    public Object meteringRepeating;
    public final Set<Object> attachedUseCases = new HashSet<>();
}
