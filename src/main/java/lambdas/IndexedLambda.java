package lambdas;

import android.media.MediaFormat;

/** A lambda chosen by kind; kind 14 is the output config of a known format. */
public final class IndexedLambda implements codec.OutputConfig {
    public final int kind;
    public final Object payload;

    public IndexedLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public MediaFormat getMediaFormat() {
        return (MediaFormat) payload;
    }
}
