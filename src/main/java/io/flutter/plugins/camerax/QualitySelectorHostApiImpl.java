package io.flutter.plugins.camerax;

import io.flutter.plugins.webviewflutter.InstanceManager;

import java.util.Arrays;
import java.util.List;

public final class QualitySelectorHostApiImpl implements GeneratedCameraXLibrary.QualitySelectorHostApi {
    public InstanceManager instanceManager;

    /** Registers a quality selector from the qualities and the fallback strategy (null: none). */
    public void create(Long identifier, Long fallbackStrategyId, List videoQualities) {
        instanceManager.addDartCreatedInstance(identifier, Arrays.asList(videoQualities, fallbackStrategyId == null ? null : instanceManager.getInstance(fallbackStrategyId)));
    }
}
