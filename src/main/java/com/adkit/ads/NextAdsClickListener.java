/*
 * Adapts a NextAdsAction to clicks: every click runs the action, whatever view was clicked.
 */
package com.adkit.ads;

import android.view.View;

import com.island.actions.NextAdsAction;

public class NextAdsClickListener implements View.OnClickListener {
    private final NextAdsAction action;

    public NextAdsClickListener(NextAdsAction action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.run();
    }
}
