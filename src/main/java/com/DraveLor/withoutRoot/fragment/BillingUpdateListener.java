/*
 * Handles the result of the premium purchase. A success for the pro_version SKU sets the global
 * flag, saves premium=true and shows the thank-you dialog. A failure with response 7 is treated as
 * an already owned item and unlocks the same way, but shows only a toast. Every failure is logged
 * with its message and code, and successes for other SKUs are ignored.
 */
package com.DraveLor.withoutRoot.fragment;

import android.content.SharedPreferences;
import android.util.Log;

import com.DraveLor.withoutRoot.Flags;
import com.DraveLor.withoutRoot.PremiumDialogFragment;
import com.DraveLor.withoutRoot.billing.BillingListener;
import com.DraveLor.withoutRoot.billing.BillingResult;
import com.DraveLor.withoutRoot.billing.PurchaseInfo;

class BillingUpdateListener implements BillingListener {
    final SettingsFragment fragment;

    BillingUpdateListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public void onPurchaseFinished(BillingResult billingResult, PurchaseInfo purchaseInfo) {
        if (billingResult.isFailure()) {
            // Only this response code unlocks premium on a failed result, with commit writing the
            // flag synchronously.
            if (billingResult.getResponse() == 7) {
                this.fragment.showToast("You already own this item!");
                Flags.timeLimitEnabled = true;
                SharedPreferences.Editor edit = this.fragment.preferences.edit();
                edit.putBoolean("premium", true);
                edit.commit();
            }
            Log.v("Premium", "Error: " + billingResult.getMessage() + "    resp:" + billingResult.getResponse());
        } else if (purchaseInfo.getSku().equals("pro_version")) {
            Flags.timeLimitEnabled = true;
            SharedPreferences.Editor edit2 = this.fragment.preferences.edit();
            edit2.putBoolean("premium", true);
            edit2.commit();
            // Shown through the host's fragment manager, so SettingsFragment.host must be set
            // before a purchase finishes.
            new PremiumDialogFragment().show(this.fragment.host.getFragmentManager(), null);
        }
    }
}
