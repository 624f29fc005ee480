/*
 * Settings screen that loads one of two preference XML files depending on the premium flag. In the
 * non-premium layout it wires the pro version and duration preferences to the purchase flow.
 * Purchases started here report to billingListener. That listener writes the premium flag into the
 * RecRecorder preferences and uses host for billing and dialogs, so setHost must run before any
 * purchase.
 */
package com.DraveLor.withoutRoot.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.DraveLor.withoutRoot.Flags;
import com.DraveLor.withoutRoot.R;
import com.DraveLor.withoutRoot.billing.BillingListener;
import com.DraveLor.withoutRoot.listener.MediaActionListener;

public class SettingsFragment extends PreferenceFragment {
    /**
     * Created with the fragment and shared by both purchase entry points, so every result arrives
     * at the same handler.
     */
    BillingListener billingListener = new BillingUpdateListener(this);
    /**
     * Not set by any lifecycle method; it stays null until setHost is called.
     */
    MediaActionListener host;
    SharedPreferences preferences;

    /**
     * The buy button starts the purchase and the cancel button only dismisses the dialog.
     */
    final void showPremiumDialog() {
        Log.v("Premium", "Show Premium Alert");
        new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.buy_premium)).setPositiveButton(getString(R.string.buy_button), new BuyDialogListener(this)).setNegativeButton(getString(R.string.cancel_button), new CancelDialogListener(this)).show();
    }

    public static SettingsFragment newInstance(Object... objArr) {
        return new SettingsFragment();
    }

    void showToast(String str) {
        // Uses the application context, so the toast does not hold a reference to the activity.
        Toast.makeText(getActivity().getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Preferences already exist here because onCreate loaded the XML, which runs before
        // onCreateView.
        findPreference("rating").setOnPreferenceClickListener(new MarketPreferenceListener(this));
        // Purchase hooks are attached only while premium is not unlocked.
        if (!Flags.timeLimitEnabled) {
            findPreference("proversion").setOnPreferenceClickListener(new ProVersionPreferenceListener(this));
            if (!Flags.timeLimitEnabled) {
                findPreference("duration").setOnPreferenceClickListener(new PremiumPreferenceListener(this));
            }
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The same preference file that BillingUpdateListener writes premium=true into.
        this.preferences = getActivity().getSharedPreferences("RecRecorder", Context.MODE_PRIVATE);
        // The flag is read once at creation, so a purchase made on this screen takes effect in the
        // layout only when the fragment is recreated.
        if (Flags.timeLimitEnabled) {
            addPreferencesFromResource(R.xml.settings_pro);
        } else {
            addPreferencesFromResource(R.xml.settings);
        }
    }

    public void setHost(MediaActionListener mediaActionListener) {
        this.host = mediaActionListener;
    }
}
