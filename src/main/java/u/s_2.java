package u;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** A camera: its executor, and which use cases are attached. */
public final class s_2 {
    public Executor c;
    public Object meteringRepeating;
    public final Set<Object> attachedUseCases = new HashSet<>();
}
