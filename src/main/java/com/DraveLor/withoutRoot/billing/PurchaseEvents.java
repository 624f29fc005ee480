package com.DraveLor.withoutRoot.billing;

public interface PurchaseEvents {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
