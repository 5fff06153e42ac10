package s0;

import completion.FutureAdapter;

public final class w0_2 {
    public FutureAdapter.Completer m;
}
