/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.google.android.exoplayer2.util;

public final class FlagSet {
}
