package com.google.android.gms.ads.formats;

/** Stand-in for an AdMob native ad. */
public class UnifiedNativeAd {
}
