package e0;

/** Auto-exposure states, in the platform's CONTROL_AE_STATE order. */
public enum q_2 {
    INACTIVE, SEARCHING, CONVERGED, LOCKED, FLASH_REQUIRED, PRECAPTURE, UNKNOWN;

    public static q_2 of(Integer state) {
        return state == null ? UNKNOWN : values()[state];
    }
}
