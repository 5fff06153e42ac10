package mc;

import java.util.Arrays;

import vc.k0_2;

public final class a2_2 implements b0_2.k0_2 {
    public k0_2 a;

    /** Registers a metering point at (x, y) of the given size for the camera info. */
    public void a(Long identifier, Double x, Double y, Double size, Long cameraInfoId) {
        a.b(identifier, Arrays.asList(x, y, size, a.g(cameraInfoId)));
    }
}
