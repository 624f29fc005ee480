// Stand-in for Google Play services' GoogleApiClient: connects at once to the services here (the
// Wearable stand-in); b() builds, c() disconnects, as in the obfuscated build.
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

        /** build */
        public GoogleApiClient b() {
            return new GoogleApiClient();
        }
    }

    public void blockingConnect(long timeout, TimeUnit unit) {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    /** disconnect */
    public void c() {
        connected = false;
    }
}
