package o0;

import completion.FutureAdapter;

public final class s_2 {
    public FutureAdapter.Completer k;
}
