package com.DraveLor.withoutRoot.fragment;

import android.content.DialogInterface;

import com.DraveLor.withoutRoot.R;

/**
 * Confirm button of the premium dialog. It starts the pro_version purchase with request code 10001
 * and the fragment's billing listener.
 */
class BuyDialogListener implements DialogInterface.OnClickListener {
    final SettingsFragment fragment;

    BuyDialogListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Any exception while starting the purchase, including a missing host or billing object,
        // is reported as an account error toast rather than crashing.
        try {
            this.fragment.host.getBilling().purchase(this.fragment.getActivity(), "pro_version", 10001, this.fragment.billingListener, "premium");
        } catch (Exception e) {
            e.printStackTrace();
            this.fragment.showToast(this.fragment.getString(R.string.account_error));
        }
    }
}
