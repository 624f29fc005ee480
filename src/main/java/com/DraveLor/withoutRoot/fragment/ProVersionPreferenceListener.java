/*
 * Starts the pro_version purchase straight from the pro version preference. It uses the same
 * request code, listener and payload as the dialog's buy button.
 */
package com.DraveLor.withoutRoot.fragment;

import android.preference.Preference;
import android.util.Log;

import com.DraveLor.withoutRoot.Flags;
import com.DraveLor.withoutRoot.R;

class ProVersionPreferenceListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    ProVersionPreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        // The log shows the value of the premium flag at the moment of the click.
        Log.d("Recorder", "showBuyDialog is premium? " + Flags.timeLimitEnabled);
        try {
            // Any exception becomes an account error toast. Returning false keeps the default
            // preference behaviour.
            this.fragment.host.getBilling().purchase(this.fragment.getActivity(), "pro_version", 10001, this.fragment.billingListener, "premium");
        } catch (Exception e) {
            e.printStackTrace();
            this.fragment.showToast(this.fragment.getString(R.string.account_error));
        }
        return false;
    }
}
