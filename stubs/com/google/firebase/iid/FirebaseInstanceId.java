package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/** Stand-in for Firebase instance ids (Google's servers are not rebuilt): it makes up a random token. */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The task for the instance id. */
    public Task<InstanceIdResult> getInstanceId() {
        // Makes a new token on every call, unlike Firebase, which keeps one per install.
        String token = UUID.randomUUID().toString();
        return new Task<>(() -> token, null);
    }
}
