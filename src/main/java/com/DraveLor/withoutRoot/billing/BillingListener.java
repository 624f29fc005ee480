package com.DraveLor.withoutRoot.billing;

public interface BillingListener {
    void onPurchaseFinished(BillingResult result, PurchaseInfo info);
}
