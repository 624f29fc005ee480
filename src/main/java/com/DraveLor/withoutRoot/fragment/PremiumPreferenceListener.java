/*
 * Shows the premium upsell dialog when the duration preference is tapped.
 */
package com.DraveLor.withoutRoot.fragment;

import android.preference.Preference;

class PremiumPreferenceListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    PremiumPreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        this.fragment.showPremiumDialog();
        // Returning false lets the preference's default click handling run as well.
        return false;
    }
}
