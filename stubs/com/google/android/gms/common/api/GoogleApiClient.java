// Stand-in for Google Play services' GoogleApiClient: connects at once to the services here (the
// Wearable stand-in).
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class GoogleApiClient {
    private boolean connected;

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }

    /**
     * Returns nothing here; the library's call returns a ConnectionResult.
     */
    public void blockingConnect(long timeout, TimeUnit unit) {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }
}
