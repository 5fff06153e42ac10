package com.google.firebase.messaging;

import ba.u_2;
import ba.v_2;

public final class FirebaseMessagingRegistrar {
    /** Builds the messaging instance from the container's app and the transport under key. */
    public static Object a(u_2 key, v_2 container) {
        return new FirebaseMessaging(container.a(w9.e_2.class), container.e(key));
    }
}
