package mc;

import java.util.Arrays;

import vc.k0_2;

public final class q2_2 implements b0_2.d1_2 {
    public k0_2 a;

    /** Registers a resolution selector from its three strategies; a null one is left unset. */
    public void a(Long identifier, Long resolutionStrategyId, Long resolutionFilterId, Long aspectRatioStrategyId) {
        a.b(identifier, Arrays.asList(resolutionStrategyId == null ? null : a.g(resolutionStrategyId),
                resolutionFilterId == null ? null : a.g(resolutionFilterId),
                aspectRatioStrategyId == null ? null : a.g(aspectRatioStrategyId)));
    }
}
