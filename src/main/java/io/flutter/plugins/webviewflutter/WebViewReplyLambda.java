package io.flutter.plugins.webviewflutter;

/** A reply that runs its caller's follow-up work. */
public final class WebViewReplyLambda {
    public Runnable then;

    public void reply(Object reply) {
        then.run();
    }
}
