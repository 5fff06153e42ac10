/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package androidx.media3.extractor.mp4;

public final class Track {
}
