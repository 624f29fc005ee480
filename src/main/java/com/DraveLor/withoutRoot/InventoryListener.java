package com.DraveLor.withoutRoot;

import android.content.SharedPreferences;
import android.util.Log;

import com.DraveLor.withoutRoot.billing.BillingResult;
import com.DraveLor.withoutRoot.billing.Inventory;
import com.DraveLor.withoutRoot.billing.PurchaseEvents;
import com.DraveLor.withoutRoot.billing.PurchaseInfo;

class InventoryListener implements PurchaseEvents {
    final MainActivity activity;

    InventoryListener(MainActivity activity) {
        this.activity = activity;
    }

    // get the user data after the setup finished
    @Override
    public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        // Have we been disposed of in the meantime? If so, quit.
        if (activity.billingHelper == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            // On failure the stored premium value is left as it was.
            return;
        } else {
            // Premium only when the pro_version purchase exists and its payload passes the
            // activity's check; otherwise false is stored, so a missing purchase clears an earlier
            // premium flag.
            final PurchaseInfo premiumPurchase = inventory.getPurchase("pro_version");
            boolean premium = false;
            if (premiumPurchase != null && activity.isPremiumPayload(premiumPurchase)) {
                premium = true;
            }
            Log.v("Record", "IsPremium: " + premium + "   purchase:" + premiumPurchase);
            // The in-memory flag and the stored preference always get the same value.
            Flags.timeLimitEnabled = premium;
            // change the shared premium setting
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putBoolean("premium", premium);
            // commit writes synchronously, so the value is saved before this callback returns.
            editor.commit();
        }
    }
}
