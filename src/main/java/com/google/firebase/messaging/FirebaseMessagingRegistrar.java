package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebaseMessagingRegistrar {
    /** Builds the messaging instance from the container's app and the transport under key. */
    public static Object createFirebaseMessaging(Qualified key, ComponentContainer container) {
        return new FirebaseMessaging(container.get(FirebaseApp.class), container.get(key));
    }
}
