/*
 * Loads a Facebook and an AdMob interstitial into static fields, where other code can check and
 * show whichever is ready. Both close callbacks run the same onClosed, which hands control to
 * continueListener, so closing either ad leads to the same next step. Whoever shows an ad must set
 * continueListener before it closes, or the close does nothing. Each loadAds call builds both ads
 * anew and replaces the earlier ones.
 */
package com.adkit.ads;

import android.content.Context;

import com.dordazo.island.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/** The interstitials shown before the game starts; closing either one goes on to continueListener. */
public final class InterstitialAdHelper {
    public static final InterstitialAdHelper INSTANCE = new InterstitialAdHelper();
    public static InterstitialAd facebookInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    /**
     * onClosed reads this field when an ad closes, not when it loads, so it may be set after
     * loadAds.
     */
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
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial));
        admobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                onClosed.run();
            }
        });
        admobInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
