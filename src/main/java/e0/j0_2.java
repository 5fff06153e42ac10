package e0;

import completion.FutureAdapter;

public class j0_2 {
    public final Object a = new Object();
    public FutureAdapter.Completer d;
}
