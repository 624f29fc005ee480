/*
 * Handles the end of in-app billing setup. On failure it only logs the result. On success it
 * starts an inventory query whose answer goes to the activity's purchase callback.
 */
package com.DraveLor.withoutRoot;

import android.util.Log;

import com.DraveLor.withoutRoot.billing.BillingResult;
import com.DraveLor.withoutRoot.billing.SetupFinishedListener;

class BillingSetupListener implements SetupFinishedListener {
    final MainActivity activity;

    BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    // if the setup was successful, we request the data
    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            Log.d("MainActivity", "In-app Billing setup failed: " + result);
        } else {
            // The helper and the callback are read from the activity at this moment, so both must
            // already be assigned when setup completes.
            activity.billingHelper.queryInventory(activity.purchaseCallback);
            Log.d("MainActivity", "In-app Billing is set up OK");
        }
    }
}
