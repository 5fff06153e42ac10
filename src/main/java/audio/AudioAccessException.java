/*
 * Declares a checked exception type with no added fields or constructors.
 */
package audio;

public class AudioAccessException extends Exception {
}
