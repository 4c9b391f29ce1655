package e.c.a;

import android.app.Activity;

/** A small replacement for the image loader the code calls (its parts aren't served): the entry point. */
public final class c_2 {
    private c_2() {
    }

    public static k_2 a(Activity activity) {
        return new k_2(activity);
    }
}
