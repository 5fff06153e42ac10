package mc;

import java.util.Arrays;
import java.util.List;

import vc.k0_2;

public final class k2_2 implements b0_2.v0_2 {
    public k0_2 a;

    /** Registers a quality selector from the qualities and the fallback strategy (null: none). */
    public void a(Long identifier, Long fallbackStrategyId, List videoQualities) {
        a.b(identifier, Arrays.asList(videoQualities, fallbackStrategyId == null ? null : a.g(fallbackStrategyId)));
    }
}
