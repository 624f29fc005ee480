package com.DraveLor.withoutRoot.billing;

import org.json.JSONException;
import org.json.JSONObject;

// one purchase, read from the purchase data that the billing service sends
public class PurchaseInfo {
    private final String json;
    private final String sku;
    private final String developerPayload;

    public PurchaseInfo(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.json = json;
        this.sku = object.getString("productId");
        this.developerPayload = object.optString("developerPayload");
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return json;
    }
}
