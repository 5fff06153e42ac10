package common;

public final class StateNames {
    private static final String[] ENCODER_STATES = ("null CONFIGURED STARTED PAUSED STOPPING PENDING_START"
            + " PENDING_START_PAUSED PENDING_RELEASE ERROR RELEASED").split(" ");

    /** The name of an encoder state stored as ordinal + 1 (0 is "null"). */
    public static String encoderStateName(int state) {
        return state > 0 && state < ENCODER_STATES.length ? ENCODER_STATES[state] : "null";
    }
}
