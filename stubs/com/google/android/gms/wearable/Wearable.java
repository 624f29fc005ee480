// Stand-in for Google Play services' Wearable API. No watch is paired here: MessageApi hands each message
// to a watch stand-in that keeps what it was sent, as "nodeId path".
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Wearable {
    public static final Object API = new Object();
    public static final MessageApi MessageApi = new MessageApi();

    public static class MessageApi {
        public final List<String> received = Collections.synchronizedList(new ArrayList<>());

        /**
         * Returns void, unlike Play services' PendingResult.
         */
        public void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
            if (client.isConnected()) {
                received.add(nodeId + " " + path);
            }
        }
    }
}
