/*
 * Turns the outcome of a void host call into a reply. Success inserts a null at the head of the
 * given list and sends it. Failure sends the wrapped error instead.
 */
package io.flutter.plugins.firebase.core;

import io.flutter.plugin.common.MessageReply;
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;

import java.util.ArrayList;

public final class FirebaseAppHostApiVoidResult implements GeneratedAndroidFirebaseCore.Result<Void> {
    final ArrayList<Object> wrapped;
    final MessageReply reply;

    public FirebaseAppHostApiVoidResult(ArrayList<Object> wrapped, MessageReply reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    @Override
    public void success(Void result) {
        // Inserting at index 0 shifts any existing items right. The caller's own list is changed
        // and then sent.
        wrapped.add(0, null);
        reply.reply(wrapped);
    }

    @Override
    public void error(Throwable error) {
        reply.reply(GeneratedAndroidWebView.wrapError(error));
    }
}
