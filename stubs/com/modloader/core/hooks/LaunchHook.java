package com.modloader.core.hooks;

import android.app.Activity;

/** Stand-in for the mod loader's launch hook (the mod loader can't be had): there are no mods to run. */
public final class LaunchHook {
    private LaunchHook() {
    }

    public static void run(Activity activity) {
    }
}
