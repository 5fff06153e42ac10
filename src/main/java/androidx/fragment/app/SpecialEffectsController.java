/*
 * Tracks operations in two lists, pending and running; Operation declares no members.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class SpecialEffectsController {
    public final List<Operation> pendingOperations = new ArrayList<>();
    public final List<Operation> runningOperations = new ArrayList<>();

    public static class Operation {
    }
}
