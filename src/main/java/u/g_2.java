package u;

import o9.i_2;

/** Sets an app's automatic data collection, then completes c; 19 is its only kind here. */
public final class g_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public g_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        i_2<Void> completion = (i_2<Void>) c;
        try {
            w9.e_2.apps.get((String) a).dataCollectionDefaultEnabled = (Boolean) b;
            completion.complete(null);
        } catch (Exception e) {
            completion.completeExceptionally(e);
        }
    }
}
