package io.flutter.plugins.camerax;


/** A reply that runs its caller's follow-up work. */
public final class CameraXReplyLambda implements GeneratedCameraXLibrary.SystemServicesFlutterApi.Reply {
    public Runnable then;

    public void reply(Object reply) {
        then.run();
    }
}
