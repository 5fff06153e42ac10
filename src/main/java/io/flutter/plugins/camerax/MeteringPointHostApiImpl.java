package io.flutter.plugins.camerax;

import io.flutter.plugins.webviewflutter.InstanceManager;

import java.util.Arrays;

public final class MeteringPointHostApiImpl implements GeneratedCameraXLibrary.MeteringPointHostApi {
    public InstanceManager instanceManager;

    /** Registers a metering point at (x, y) of the given size for the camera info. */
    public void create(Long identifier, Double x, Double y, Double size, Long cameraInfoId) {
        instanceManager.addDartCreatedInstance(identifier, Arrays.asList(x, y, size, instanceManager.getInstance(cameraInfoId)));
    }
}
