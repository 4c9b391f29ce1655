package e.e.b.c.h.a;

import android.content.Context;

import java.io.File;

/**
 * Stand-in helpers under the name the code calls: the emulator's save location, and the RxJava scheduler
 * hook slots (null unless set).
 */
public final class a81 {
    /** Hook for the computation scheduler. */
    public static g.a.g.c_2 n;
    /** Hook for the main-thread scheduler. */
    public static g.a.g.c_2 f;

    private a81() {
    }

    public static g.a.c_2 a(g.a.g.c_2 hook, g.a.c_2 scheduler) {
        return (g.a.c_2) hook.a(scheduler);
    }

    public static g.a.c_2 b(g.a.g.c_2 hook, g.a.c_2 scheduler) {
        return a(hook, scheduler);
    }

    /** The folder where the emulator keeps this app's saves. */
    public static String a(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The save file of the ROM with checksum md5, in the given slot. */
    public static String c(String folder, String md5, int slot) {
        return new File(folder, md5 + ".sav" + slot).getAbsolutePath();
    }
}
