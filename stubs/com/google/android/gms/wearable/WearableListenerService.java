// Stand-in for Google Play services' WearableListenerService: the service that the watch's messages
// are delivered to, through onMessageReceived.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Null, unlike Play services' binder.
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
