package com.facebook.ads;

/** Stand-in for the Audience Network ad listener. */
public interface AdListener {
    default void onAdLoaded(Object ad) {
    }

    default void onError(Object ad, String error) {
    }
}
