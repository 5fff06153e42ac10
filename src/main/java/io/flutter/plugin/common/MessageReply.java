/*
 * Declares one callback that sends a reply object back.
 */
package io.flutter.plugin.common;

public interface MessageReply {
    void reply(Object reply);
}
