package unnamed;

import android.app.Activity;

/** Stand-in for the mod loader's start-up hook (the mod loader can't be had): there is nothing to install. */
public final class StartupHook {
    private StartupHook() {
    }

    public static void install(Activity activity) {
    }
}
