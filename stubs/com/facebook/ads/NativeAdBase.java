package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network native ad base. */
public class NativeAdBase extends Ad {
    public NativeAdBase(Context context, String placementId) {
        super(context, placementId);
    }
}
