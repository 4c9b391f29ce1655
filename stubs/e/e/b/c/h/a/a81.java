package e.e.b.c.h.a;

import android.content.Context;

import java.io.File;

/**
 * Stand-in helpers under the name the code calls: the emulator's save location.
 */
public final class a81 {
    private a81() {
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
