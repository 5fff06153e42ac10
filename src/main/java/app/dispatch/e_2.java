package app.dispatch;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import ba.v_2;

/** A heartbeat controller: keeps what it is built from. */
public final class e_2 {
    public final Context context;
    public final String persistenceKey;
    public final Set<f_2> consumers;
    public final v_2.Provider<va.g_2> userAgentProvider;
    public final Executor executor;

    public e_2(Context context, String persistenceKey, Set<f_2> consumers, v_2.Provider<va.g_2> userAgentProvider,
            Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
