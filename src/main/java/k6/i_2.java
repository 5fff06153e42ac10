package k6;

import e6.s_2;

public final class i_2 {
    public EventStore b;
    public WorkScheduler c;

    public interface EventStore {
        Iterable<s_2> o();
    }

    public interface WorkScheduler {
        void b(s_2 context, int attemptNumber);
    }
}
