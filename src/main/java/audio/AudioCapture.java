/*
 * Keeps an audio capture's mutable state in public fields, with three small setters for the
 * provider, the sending flag and the state. When the buffer provider is swapped, the stored
 * observer is first detached from the old provider.
 */
package audio;

import buffer.InputProvider;
import observe.StateObservable;

import java.util.concurrent.Executor;

public class AudioCapture {
    public Executor executor;
    // 1 CONFIGURED, 2 STARTED, 3 RELEASED
    public int state;
    public SilentFeed sendGate;
    public AudioRecordWrapper recorder;
    public InputProvider bufferProvider;
    public StateObservable.Observer<InputProvider.State> providerObserver;
    public boolean sending;

    public void resetBufferProvider(InputProvider provider) {
        // On the first call there is no old provider, so nothing is removed. The new provider is
        // stored without the observer being added to it.
        if (bufferProvider != null) {
            bufferProvider.removeObserver(providerObserver);
        }
        bufferProvider = provider;
    }

    public void stopSending() {
        sending = false;
    }

    public void setState(int state) {
        this.state = state;
    }

    public interface Listener {
    }
}
