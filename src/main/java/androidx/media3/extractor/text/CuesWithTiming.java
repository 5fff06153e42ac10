/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package androidx.media3.extractor.text;

public final class CuesWithTiming {
}
