package com.adkit.ads;

import android.content.Context;

import com.dordazo.island.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** The interstitials shown before the game starts; closing either one goes on to continueListener. */
public final class InterstitialAdHelper {
    public static final InterstitialAdHelper INSTANCE = new InterstitialAdHelper();
    public static InterstitialAd facebookInterstitialAd;
    public static e.e.b.c.a.i admobInterstitialAd;
    public static ContinueListener continueListener;

    public interface ContinueListener {
        void onContinue();
    }

    private final Runnable onClosed = new Runnable() {
        @Override
        public void run() {
            if (continueListener != null) {
                continueListener.onContinue();
            }
        }
    };

    public void loadAds(Context context) {
        facebookInterstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial));
        facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Object ad) {
                onClosed.run();
            }
        });
        facebookInterstitialAd.loadAd();
        admobInterstitialAd = new e.e.b.c.a.i(context, context.getString(R.string.admob_interstitial));
        admobInterstitialAd.a(onClosed);
        admobInterstitialAd.b();
    }
}
