package com.facebook.ads;

/** Stand-in for the Audience Network settings: there is no ad server to tell of test devices. */
public final class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceId) {
    }
}
