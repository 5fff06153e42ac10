/*
 * Keeps the five values given at construction in public final fields and does no other work with
 * them. No method here reads the consumers, starts work on the executor or asks the provider for
 * anything.
 */
package app.dispatch;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;

/** A heartbeat controller: keeps what it is built from. */
public final class DefaultHeartBeatController {
    public final Context context;
    public final String persistenceKey;
    /**
     * The caller's set is stored by reference, not copied, so later changes the caller makes to it
     * are seen through this field.
     */
    public final Set<HeartBeatConsumer> consumers;
    public final ComponentContainer.Provider<UserAgentPublisher> userAgentProvider;
    public final Executor executor;

    public DefaultHeartBeatController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers, ComponentContainer.Provider<UserAgentPublisher> userAgentProvider,
            Executor executor) {
        // Each argument is stored as given, null included, with no checks.
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
