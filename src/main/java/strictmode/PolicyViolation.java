/*
 * Unchecked exception type with no members of its own.
 */
package strictmode;

public class PolicyViolation extends RuntimeException {
}
