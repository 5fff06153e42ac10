package mc;

import java.util.Arrays;

import vc.k0_2;

public final class q2_2 implements b0_2.d1_2 {
    public k0_2 a;

    /** Registers a resolution selector from its three strategies. */
    public void a(Long identifier, Long resolutionStrategyId, Long resolutionFilterId, Long aspectRatioStrategyId) {
        a.b(identifier, Arrays.asList(a.g(resolutionStrategyId), a.g(resolutionFilterId), a.g(aspectRatioStrategyId)));
    }
}
