package androidx.media3.exoplayer;

public interface ExoPlayerImplInternal {
    /** Its one method is inlined at its call sites. */
    interface PlaybackInfoUpdateListener {
    }
}
