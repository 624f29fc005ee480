package com.DraveLor.withoutRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.View;

import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// Buy premium, restore it at start, ads
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void assertPremium(MainActivity activity, boolean premium) {
        assertEquals(premium, Flags.timeLimitEnabled);
        assertEquals(premium, activity.prefs.getBoolean("premium", false));
    }

    @Test
    public void unpaidStartStaysFreeAndShowsTheInterstitial() {
        MainActivity activity = start();
        assertPremium(activity, false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_bar).getVisibility());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void ownedItemIsRestoredAtStart() throws Exception {
        InAppBillingService.own(RuntimeEnvironment.getApplication(), "pro_version", "premium");
        MainActivity activity = start();
        assertPremium(activity, true);
        assertEquals(View.GONE, activity.findViewById(R.id.premium_bar).getVisibility());
    }

    @Test
    public void wrongPayloadIsRefused() throws Exception {
        InAppBillingService.own(RuntimeEnvironment.getApplication(), "pro_version", "free");
        assertPremium(start(), false);
    }

    @Test
    public void buyGoesToCheckoutAndOnlyItsSuccessTurnsPremiumOn() {
        MainActivity activity = start();
        activity.findViewById(R.id.buy_button).performClick();
        ShadowActivity.IntentForResult checkout = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10001, checkout.requestCode);
        assertEquals("pro_version", checkout.intent.getStringExtra("sku"));
        assertEquals("premium", checkout.intent.getStringExtra("payload"));
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null);
        assertPremium(activity, false);

        activity.findViewById(R.id.premium_bar).performClick();
        checkout = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"pro_version\",\"developerPayload\":\"premium\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertPremium(activity, true);
        assertEquals(activity.getString(R.string.premium_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void settingsBuyOfAnOwnedItemTurnsPremiumOn() throws Exception {
        MainActivity activity = start();
        activity.onItemClick(null, 1);
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.container_body);
        settings.findPreference("duration").getOnPreferenceClickListener().onPreferenceClick(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.buy_premium), shadowOf(dialog).getTitle());

        InAppBillingService.own(RuntimeEnvironment.getApplication(), "pro_version", "premium");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertPremium(activity, true);
    }
}
