/*
 * Groups host API interfaces that declare no methods with a typed success callback, a holder for
 * error fields and a reply callback.
 */
package io.flutter.plugins.camerax;

/** The camera plugin's host and Flutter APIs. */
public interface GeneratedCameraXLibrary {
    interface MeteringPointHostApi {
    }

    interface PendingRecordingHostApi {
    }

    interface QualitySelectorHostApi {
    }

    interface ResolutionSelectorHostApi {
    }

    interface SystemServicesHostApi {
    }

    interface Result<T> {
        void success(T result);
    }

    /**
     * The error code and description are public fields that stay null until assigned.
     */
    final class CameraPermissionsErrorData {
        public String errorCode;
        public String description;
    }

    interface PendingRecordingFlutterApi {
        interface Reply {
            void reply(Object reply);
        }
    }
}
