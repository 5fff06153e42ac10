package io.flutter.plugins.camerax;

import io.flutter.plugins.webviewflutter.InstanceManager;

import java.util.List;

public final class PendingRecordingHostApiImpl implements GeneratedCameraXLibrary.PendingRecordingHostApi {
    public InstanceManager instanceManager;

    /** Starts the pending recording and returns the new recording's identifier. */
    public Long start(Long identifier) {
        return instanceManager.addHostCreatedInstance(List.of(instanceManager.getInstance(identifier)));
    }
}
