/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.google.android.exoplayer2.extractor.mp4;

public final class FragmentedMp4Extractor {
}
