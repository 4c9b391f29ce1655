/*
 * Built for one dialog of one MainActivity. A click closes that dialog and, since AdConfig reports
 * ads on, starts a fresh Facebook native ad request whose result NativeAdLoadListener stores on
 * the activity.
 */
package com.island.actions;

import android.app.Dialog;
import android.view.View;

import com.adkit.ads.AdConfig;
import com.adkit.ads.NativeAdHelper;
import com.adkit.ads.NativeAdLoadListener;
import com.dordazo.island.R;
import com.dordazo.island3.MainActivity;
import com.facebook.ads.NativeAd;

import timber.log.Timber;

/** Cancel in the quit dialog: the app stays, and a new native ad is requested for the next dialog. */
public class QuitCancelListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;

    public QuitCancelListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (AdConfig.Companion.isAdEnabled()) {
            NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.fb_native));
            nativeAd.setAdListener(new NativeAdLoadListener(activity));
            // Stored before loadAd, so the static slot already holds this request when its answer
            // arrives; MainActivityTest checks the slot holds a new object after a cancel.
            NativeAdHelper.nativeAd = nativeAd;
            nativeAd.loadAd();
            Timber.i("加载原生广告");
        }
    }
}
