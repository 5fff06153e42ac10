package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

/** Stand-in for the messaging service, which is not ours: it holds what it is built from. */
public final class FirebaseMessaging {
    public final FirebaseApp app;
    public final Object transportFactory;

    public FirebaseMessaging(FirebaseApp app, Object transportFactory) {
        this.app = app;
        this.transportFactory = transportFactory;
    }
}
