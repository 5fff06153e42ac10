package d0;

import completion.FutureAdapter;

public final class x_2 {
    public FutureAdapter.Completer e;
}
