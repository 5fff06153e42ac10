package androidx.camera.core.impl;

/** Auto-exposure states, in the platform's CONTROL_AE_STATE order. */
public enum AeState {
    INACTIVE, SEARCHING, CONVERGED, LOCKED, FLASH_REQUIRED, PRECAPTURE, UNKNOWN;

    public static AeState of(Integer state) {
        return state == null ? UNKNOWN : values()[state];
    }
}
