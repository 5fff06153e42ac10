/*
 * A state-observable source whose state is either ACTIVE or INACTIVE.
 */
package buffer;

public interface InputProvider extends observe.StateObservable<InputProvider.State> {
    enum State { ACTIVE, INACTIVE }
}
