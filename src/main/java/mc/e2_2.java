package mc;

import java.util.List;

import vc.k0_2;

public final class e2_2 implements b0_2.q0_2 {
    public k0_2 a;

    /** Starts the pending recording and returns the new recording's identifier. */
    public Long a(Long identifier) {
        return a.addHostCreatedInstance(List.of(a.g(identifier)));
    }
}
