/*
 * Declares a message handler that gets a message with a reply, and a reply callback.
 */
package io.flutter.plugin.common;

public interface BasicMessageChannel {
    interface MessageHandler {
        void onMessage(Object message, MessageReply reply);
    }

    interface Reply {
        void reply(Object reply);
    }
}
