package com.DraveLor.withoutRoot.fragment;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.DraveLor.withoutRoot.Flags;
import com.DraveLor.withoutRoot.R;
import com.DraveLor.withoutRoot.billing.BillingListener;
import com.DraveLor.withoutRoot.listener.MediaActionListener;

public class SettingsFragment extends com.c.a.a.a_2 {
    BillingListener billingListener = new BillingUpdateListener(this);
    MediaActionListener host;
    SharedPreferences preferences;

    final void showPremiumDialog() {
        Log.v("Premium", "Show Premium Alert");
        new AlertDialog.Builder(h()).setTitle(a(R.string.buy_premium)).setPositiveButton(a(R.string.buy_button), new BuyDialogListener(this)).setNegativeButton(a(R.string.cancel_button), new CancelDialogListener(this)).show();
    }

    public static SettingsFragment newInstance(Object... objArr) {
        return new SettingsFragment();
    }

    void showToast(String str) {
        Toast.makeText(h().getApplicationContext(), str, 1).show();
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        a("rating").setOnPreferenceClickListener(new MarketPreferenceListener(this));
        if (!Flags.timeLimitEnabled) {
            a("proversion").setOnPreferenceClickListener(new ProVersionPreferenceListener(this));
            if (!Flags.timeLimitEnabled) {
                a("duration").setOnPreferenceClickListener(new PremiumPreferenceListener(this));
            }
        }
        return super.a(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        this.preferences = h().getSharedPreferences("RecRecorder", 0);
        if (Flags.timeLimitEnabled) {
            b(R.xml.settings_pro);
        } else {
            b(R.xml.settings);
        }
    }

    public void setHost(MediaActionListener mediaActionListener) {
        this.host = mediaActionListener;
    }
}
