package com.DraveLor.withoutRoot.billing;

import java.util.HashMap;
import java.util.Map;

// the items the user owns, by SKU
public class Inventory {
    private final Map<String, PurchaseInfo> purchases = new HashMap<>();

    void addPurchase(PurchaseInfo purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public PurchaseInfo getPurchase(String sku) {
        return purchases.get(sku);
    }
}
