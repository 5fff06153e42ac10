/*
 * An IOException for malformed input. It is made only through the malformed factory, because the
 * constructor is private.
 */
package errors;

import java.io.IOException;

public final class ParseFailureException extends IOException {
    private ParseFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseFailureException malformed(String message, Throwable cause) {
        return new ParseFailureException(message, cause);
    }
}
