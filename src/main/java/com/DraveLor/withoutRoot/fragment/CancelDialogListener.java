/*
 * Negative button of the premium dialog; it cancels the dialog and does nothing else.
 */
package com.DraveLor.withoutRoot.fragment;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SettingsFragment fragment;

    CancelDialogListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
