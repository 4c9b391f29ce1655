package com.google.firebase.iid;

import java.util.UUID;

import e.e.b.c.l.g_2;
import e.e.c.k.w0;

/** Stand-in for Firebase instance ids (Google's servers are not rebuilt): it makes up a random token. */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId l() {
        return INSTANCE;
    }

    /** The task for the instance id. */
    public g_2<e.e.c.k.a> b() {
        return new g_2<>(new w0(UUID.randomUUID().toString()), null);
    }
}
