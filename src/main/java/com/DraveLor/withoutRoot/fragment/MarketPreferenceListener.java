/*
 * Opens the app's own store page when the rating preference is tapped.
 */
package com.DraveLor.withoutRoot.fragment;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class MarketPreferenceListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    MarketPreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        Uri parse = Uri.parse("market://details?id=" + this.fragment.getActivity().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // The intent starts only if some installed activity can handle the market URI, which
        // avoids an ActivityNotFoundException on devices without a store.
        if (this.fragment.getActivity().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            this.fragment.startActivity(intent);
        }
        // Returning true marks the click as handled.
        return true;
    }
}
