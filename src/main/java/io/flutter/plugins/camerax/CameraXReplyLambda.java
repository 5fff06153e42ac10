package io.flutter.plugins.camerax;

/** A reply that runs its caller's follow-up work. */
public final class CameraXReplyLambda {
    public Runnable then;

    public void reply(Object reply) {
        then.run();
    }
}
