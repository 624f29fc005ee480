/*
 * Handles the result of a purchase flow. On failure it logs the message, and for response 7 it
 * re-queries the inventory so premium comes from the stored purchases. On success for pro_version
 * with a payload the activity accepts, it turns premium on, saves it and shows a dialog.
 */
package com.DraveLor.withoutRoot;

import android.content.SharedPreferences;
import android.util.Log;

import com.DraveLor.withoutRoot.billing.BillingListener;
import com.DraveLor.withoutRoot.billing.BillingResult;
import com.DraveLor.withoutRoot.billing.PurchaseInfo;

class PurchaseFinishedListener implements BillingListener {

    final MainActivity activity;

    PurchaseFinishedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(BillingResult result,
                                   PurchaseInfo info) {

        if (result.isFailure()) {
            final int error = result.getResponse();
            if (error == 7) {
                // item already bought. restore premium from the verified inventory
                activity.showToast("You already own this item!");
                // The helper may already be null if billing was torn down, and in that case the
                // re-query is skipped.
                if (activity.billingHelper != null) {
                    activity.billingHelper.queryInventory(activity.purchaseCallback);
                }
            }
            Log.v("Premium", "Error: " + result.getMessage() + "    resp:" + result.getResponse());
        } else if (info != null && info.getSku().equals("pro_version")
                && activity.isPremiumPayload(info)) {
            // bought the premium version
            Flags.timeLimitEnabled = true;
            // The preference is written along with the in-memory flag so the premium state is
            // still there on the next launch.
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putBoolean("premium", true);
            // commit writes synchronously, so the value is stored before the dialog appears.
            editor.commit();
            new PremiumDialogFragment().show(activity.getFragmentManager(), null);
        }
    }
}
