package com.DraveLor.withoutRoot.billing;

// a billing response: 0 ok, 1 user canceled, 3 billing unavailable, 6 error, 7 item already owned
public class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message + " (response " + response + ")";
    }
}
