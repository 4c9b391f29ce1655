package com.nostalgiaemulators.framework.utils;

import android.content.Context;

import java.io.File;

/** Stand-in for the emulator's save location (the emulator is not rebuilt). */
public final class SlotUtils {
    private SlotUtils() {
    }

    /** The folder where the emulator keeps this app's saves. */
    public static String getSaveDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The save file of the ROM with checksum md5, in the given slot. */
    public static String getSlotPath(String folder, String md5, int slot) {
        return new File(folder, md5 + ".sav" + slot).getAbsolutePath();
    }
}
