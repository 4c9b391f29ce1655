/*
 * Bound to one dialog and its MainActivity; a click dismisses the dialog before finish, so no
 * dialog is left showing on the finishing activity.
 */
package com.island.actions;

import android.app.Dialog;
import android.view.View;

import com.dordazo.island3.MainActivity;

/** OK in the quit dialog: the app quits. */
public class QuitConfirmListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;

    public QuitConfirmListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
