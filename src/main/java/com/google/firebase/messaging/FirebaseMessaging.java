package com.google.firebase.messaging;

/** Stand-in for the messaging service, which is not ours: it holds what it is built from. */
public final class FirebaseMessaging {
    public final w9.e_2 app;
    public final Object transportFactory;

    public FirebaseMessaging(w9.e_2 app, Object transportFactory) {
        this.app = app;
        this.transportFactory = transportFactory;
    }
}
