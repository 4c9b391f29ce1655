/*
 * Static holders for the newest Facebook native ad, which QuitCancelListener replaces on each
 * cancel, and an empty Listener type.
 */
package com.adkit.ads;

import com.facebook.ads.NativeAd;

public final class NativeAdHelper {
    /** The newest native ad request. */
    public static NativeAd nativeAd;
    public static Listener listener;

    public interface Listener {
    }
}
