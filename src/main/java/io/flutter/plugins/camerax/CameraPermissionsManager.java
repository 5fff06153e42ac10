/*
 * Declares a result callback given an error code and description.
 */
package io.flutter.plugins.camerax;

public interface CameraPermissionsManager {
    interface PermissionsResultCallback {
        void onResult(String errorCode, String errorDescription);
    }
}
