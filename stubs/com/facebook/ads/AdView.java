package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Audience Network banner view; its ad never fills (see Ad). */
public class AdView extends FrameLayout {
    public final Ad ad;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        ad = new Ad(context, placementId);
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }

    public void loadAd() {
        ad.loadAd();
    }
}
