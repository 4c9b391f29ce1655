package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's interstitial ad (the ad SDK is not rebuilt). There is no ad server here: loadAd loads
 * nothing, so isLoaded() stays false. A shown ad closes at once.
 */
public class InterstitialAd {
    boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
    }

    /**
     * Still calls onAdClosed when nothing has loaded and fails without a listener; AdMob's show
     * does neither.
     */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
