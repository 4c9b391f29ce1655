/*
 * Built with one AdView and its helper; when that banner loads, the AdView goes through
 * showPlaceholder, which clears the container and adds the banner alone.
 */
package com.adkit.ads;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/** Puts the banner in the placeholder's place once it loads; on an error the placeholder stays. */
public class BannerAdListener implements AdListener {
    private final AdView adView;
    private final BannerAdHelper helper;

    public BannerAdListener(AdView adView, BannerAdHelper helper) {
        this.adView = adView;
        this.helper = helper;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The ad argument is ignored; the AdView given to the constructor is what goes in.
        helper.showPlaceholder(adView);
    }
}
