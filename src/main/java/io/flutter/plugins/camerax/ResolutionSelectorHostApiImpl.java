/*
 * Registers a resolution selector under the given identifier. It is built from up to three
 * strategies, each looked up by identifier in the instance manager.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugins.webviewflutter.InstanceManager;

import java.util.Arrays;

public final class ResolutionSelectorHostApiImpl implements GeneratedCameraXLibrary.ResolutionSelectorHostApi {
    public InstanceManager instanceManager;

    /** Registers a resolution selector from its three strategies; a null one is left unset. */
    public void create(Long identifier, Long resolutionStrategyId, Long resolutionFilterId, Long aspectRatioStrategyId) {
        // The list's order is fixed: resolution strategy, filter, aspect ratio. A null identifier
        // stays null instead of being looked up. Example: (7, null, 3) gives [instance 7, null,
        // instance 3].
        instanceManager.addDartCreatedInstance(identifier, Arrays.asList(resolutionStrategyId == null ? null : instanceManager.getInstance(resolutionStrategyId),
                resolutionFilterId == null ? null : instanceManager.getInstance(resolutionFilterId),
                aspectRatioStrategyId == null ? null : instanceManager.getInstance(aspectRatioStrategyId)));
    }
}
