package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for an Audience Network ad (the ad SDK is not rebuilt, and there is no ad server here): every
 * load ends in the listener's onError. Only a test's own call to fill() makes an ad ready.
 */
public class Ad {
    AdListener listener;
    boolean loaded;

    public Ad(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = false;
        if (listener != null) {
            // The error arrives synchronously inside loadAd, while the real SDK reports load
            // results later.
            listener.onError(this, "No fill");
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** For tests only: the ad network answers with an ad. */
    public void fill() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
