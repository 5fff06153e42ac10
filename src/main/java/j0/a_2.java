package j0;

import async.ObservableFuture;

public interface a_2 {
    ObservableFuture apply(Object input);
}
