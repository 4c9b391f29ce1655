/*
 * Ad switch reached through the static Companion; isAdEnabled returns true on every call, so
 * checks of it always pass.
 */
package com.adkit.ads;

/** Ad settings, read through Companion as Kotlin callers would. */
public final class AdConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isAdEnabled() {
            return true;
        }
    }
}
