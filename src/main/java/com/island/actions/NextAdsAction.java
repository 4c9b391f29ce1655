/*
 * Keeps the MainActivity and calls its openPlayStore on every run; NextAdsClickListener runs it
 * when the house ad is clicked.
 */
package com.island.actions;

import com.dordazo.island3.MainActivity;

/** The house ad's action: the developer's page in the Play Store. */
public class NextAdsAction implements Runnable {
    private final MainActivity activity;

    public NextAdsAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openPlayStore();
    }
}
