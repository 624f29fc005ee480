/*
 * Sends one text message to a wearable node on a background thread. Each run builds its own API
 * client, waits up to five seconds to connect, sends the message, then disconnects.
 */
package com.DraveLor.withoutRoot;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

class WearMessageTask extends AsyncTask<LatLng, Void, Void> {
    final MainActivity activity;
    final String nodeId;
    final String message;

    WearMessageTask(MainActivity activity, String nodeId, String message) {
        this.activity = activity;
        this.nodeId = nodeId;
        this.message = message;
    }

    @Override
    protected Void doInBackground(LatLng... params) {
        Log.v("Record", "sendWatchMessage node:" + nodeId + "  message:" + message);
        GoogleApiClient googleClient = new GoogleApiClient.Builder(activity.getApplicationContext())
                .addApi(Wearable.API)
                .build();
        // blockingConnect blocks the calling thread, which is why it runs in doInBackground; it
        // returns once connected or after the 5000 ms timeout.
        googleClient.blockingConnect(5000L, TimeUnit.MILLISECONDS);
        // The data argument is null, so the string travels only as the message path.
        Wearable.MessageApi.sendMessage(googleClient, nodeId, message, null);
        googleClient.disconnect();
        return null;
    }
}
