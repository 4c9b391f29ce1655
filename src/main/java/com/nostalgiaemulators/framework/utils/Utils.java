/*
 * Static file helpers for ROMs: an MD5 digest read in 8 KB chunks, and copying one named entry out
 * of a zip to a file. getMD5Checksum reports failure as a logged null, while extractFile lets its
 * exceptions reach the caller.
 */
package com.nostalgiaemulators.framework.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public final class Utils {
    private Utils() {
    }

    /** The file's MD5 in lower-case hex, or null when it can't be read. */
    public static String getMD5Checksum(File file, boolean unused) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps each byte's leading zero, byte 0x0a giving "0a", so an MD5 always
                // yields 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            Log.e(Utils.class.getSimpleName(), "", e);
            return null;
        }
    }

    /** Copies the entry entryName of zip to the file to. */
    public static void extractFile(File zip, String entryName, File to) throws ZipException, IOException {
        try (ZipFile zipFile = new ZipFile(zip)) {
            ZipEntry entry = zipFile.getEntry(entryName);
            // Failing here, before the FileOutputStream opens, leaves an existing target file
            // untouched.
            if (entry == null) {
                throw new ZipException(entryName + " is not in " + zip);
            }
            // Both streams close even when the copy fails, but a failure partway leaves a partial
            // file at to.
            try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
