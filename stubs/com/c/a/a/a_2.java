// Stand-in for the support library's preference fragment (under the obfuscated name the code imports),
// handing on to the framework's android.preference.PreferenceFragment.
package com.c.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class a_2 extends PreferenceFragment {
    @Override
    public void onCreate(Bundle bundle) {
        a(bundle);
    }

    /** onCreate */
    public void a(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return a(inflater, container, bundle);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.onCreateView(inflater, container, bundle);
    }

    /** findPreference */
    public Preference a(String key) {
        return findPreference(key);
    }

    /** addPreferencesFromResource */
    public void b(int xmlRes) {
        addPreferencesFromResource(xmlRes);
    }

    /** getString */
    public final String a(int resId) {
        return getString(resId);
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** getActivity */
    public final Activity h() {
        return getActivity();
    }
}
