package e.c.a.t;

import android.content.Context;

/** A small replacement for the image loader's app-version cache key. */
public final class a {
    private a() {
    }

    public static Object a(Context context) {
        return context.getPackageName();
    }
}
