package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the Audience Network native ad renderer: a plain view that marks the ad's place. */
public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd ad) {
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
