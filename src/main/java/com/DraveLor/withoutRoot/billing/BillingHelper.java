package com.DraveLor.withoutRoot.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

// talks to Google Play's in-app billing service: setup, owned items, purchases
public class BillingHelper {
    private final Context context;
    private InAppBillingService service;
    private int requestCode;
    private BillingListener purchaseListener;

    public BillingHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startSetup(SetupFinishedListener listener) {
        service = new InAppBillingService(context);
        int response = service.isBillingSupported(3, context.getPackageName(), "inapp");
        if (response != 0) {
            service = null;
        }
        listener.onSetupFinished(new BillingResult(response, response == 0 ? "Setup successful" : "Billing unavailable"));
    }

    public void queryInventory(PurchaseEvents listener) {
        Inventory inventory = new Inventory();
        if (service == null) {
            listener.onQueryInventoryFinished(new BillingResult(3, "Billing unavailable"), inventory);
            return;
        }
        Bundle owned = service.getPurchases(3, context.getPackageName(), "inapp", null);
        int response = owned.getInt("RESPONSE_CODE");
        try {
            if (response == 0) {
                for (String data : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
                    inventory.addPurchase(new PurchaseInfo(data));
                }
            }
        } catch (JSONException e) {
            response = 6;
        }
        listener.onQueryInventoryFinished(new BillingResult(response, "Inventory query"), inventory);
    }

    public void purchase(Activity activity, String sku, int requestCode, BillingListener listener, String payload) {
        if (service == null) {
            listener.onPurchaseFinished(new BillingResult(3, "Billing unavailable"), null);
            return;
        }
        Bundle buy = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", payload);
        int response = buy.getInt("RESPONSE_CODE");
        if (response != 0) {
            listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item"), null);
            return;
        }
        this.requestCode = requestCode;
        this.purchaseListener = listener;
        activity.startActivityForResult((Intent) buy.getParcelable("BUY_INTENT"), requestCode);
    }

    // returns whether the result belonged to a purchase started here
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || purchaseListener == null) {
            return false;
        }
        BillingListener listener = purchaseListener;
        purchaseListener = null;
        int response = data == null ? 1 : data.getIntExtra("RESPONSE_CODE", 0);
        if (resultCode != Activity.RESULT_OK || response != 0) {
            listener.onPurchaseFinished(new BillingResult(response == 0 ? 1 : response, "Purchase not made"), null);
            return true;
        }
        try {
            listener.onPurchaseFinished(new BillingResult(0, "Purchase successful"),
                    new PurchaseInfo(data.getStringExtra("INAPP_PURCHASE_DATA")));
        } catch (JSONException | NullPointerException e) {
            listener.onPurchaseFinished(new BillingResult(6, "Bad purchase data"), null);
        }
        return true;
    }

    public void dispose() {
        service = null;
        purchaseListener = null;
    }
}
