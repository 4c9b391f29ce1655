/*
 * Callers fill the public fields; showPlaceholder empties container and then adds one view,
 * keeping the slot at exactly one child, and BannerAdListener reuses it to put in the loaded
 * AdView.
 */
package com.adkit.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

/** The banner slot: its container shows the placeholder until the banner loads. */
public class BannerAdHelper {
    public Context context;
    public ViewGroup container;
    public AdView adView;

    public void showPlaceholder(View placeholder) {
        container.removeAllViews();
        container.addView(placeholder);
    }
}
