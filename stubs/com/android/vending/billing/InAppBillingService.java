// Stand-in for Google Play's in-app billing service. It answers unpaid: nothing is owned, and a buy
// gives only the intent for Play's checkout, which is not here, so it never goes through. Only a
// test's own call to own() marks an item owned, for the app it is given.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class InAppBillingService {
    private static final Map<Context, Map<String, String>> owned = new WeakHashMap<>();
    private final Map<String, String> purchases;

    public InAppBillingService(Context context) {
        purchases = owned.computeIfAbsent(context.getApplicationContext(), c -> new HashMap<>());
    }

    public static void own(Context context, String sku, String payload) throws JSONException {
        String data = new JSONObject().put("productId", sku).put("developerPayload", payload).toString();
        new InAppBillingService(context).purchases.put(sku, data);
    }

    /**
     * Any apiVersion and type counts as supported here; Play's service can answer otherwise.
     */
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchases.values()));
        return bundle;
    }

    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
        Bundle bundle = new Bundle();
        if (purchases.containsKey(sku)) {
            bundle.putInt("RESPONSE_CODE", 7);
            return bundle;
        }
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", new Intent("com.android.vending.billing.PURCHASE")
                .setPackage("com.android.vending").putExtra("sku", sku).putExtra("payload", payload));
        return bundle;
    }
}
