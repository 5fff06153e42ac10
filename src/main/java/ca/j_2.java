package ca;

import mc.b0_2;

/** A reply that runs its caller's follow-up work. */
public final class j_2 implements b0_2.h1_2.a_2 {
    public Runnable then;

    public void a(Object reply) {
        then.run();
    }
}
