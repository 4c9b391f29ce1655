package com.bumptech.glide;

import android.app.Activity;

/** A small replacement for Glide, the image loader the code calls (its parts aren't served): the entry point. */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Activity activity) {
        // Ignores the activity, unlike Glide's lifecycle-bound manager.
        return new RequestManager();
    }
}
