/*
 * Declares a listener with one no-argument onEvents callback.
 */
package com.google.android.exoplayer2;

public interface Player {
    interface Listener {
        void onEvents();
    }
}
