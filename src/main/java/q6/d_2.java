package q6;

import vc.q_2;
import vc.r_2;
import vc.v_2;

/** A reply that runs its caller's follow-up work. */
public final class d_2 implements q_2, r_2, v_2 {
    public Runnable then;

    public void a(Object reply) {
        then.run();
    }
}
