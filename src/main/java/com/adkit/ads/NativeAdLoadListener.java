/*
 * The Context it is built with must be a MainActivity, or the cast on load throws; each loaded ad
 * is stored there, replacing any earlier one.
 */
package com.adkit.ads;

import android.content.Context;

import com.dordazo.island3.MainActivity;
import com.facebook.ads.AdListener;

/** Hands a loaded native ad to the MainActivity that asked for it, for its dialogs to draw. */
public class NativeAdLoadListener implements AdListener {
    private final Context context;

    public NativeAdLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(Object ad) {
        ((MainActivity) context).loadedNativeAd = ad;
    }
}
