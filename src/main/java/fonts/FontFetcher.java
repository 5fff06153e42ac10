/*
 * Declares one callback method that receives an Android Typeface.
 */
package fonts;

public final class FontFetcher {
    public interface Callback {
        void onTypefaceReady(android.graphics.Typeface typeface);
    }
}
