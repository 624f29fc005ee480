package com.DraveLor.withoutRoot.billing;

public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
