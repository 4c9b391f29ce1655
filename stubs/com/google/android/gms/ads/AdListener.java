package com.google.android.gms.ads;

/** Stand-in for AdMob's ad listener: what runs when a shown ad is closed. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
