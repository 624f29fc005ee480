package com.DraveLor.withoutRoot;

import android.content.Intent;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

// hands each message of the watch to WearMessageReceiver
public class WearListenerService extends WearableListenerService {
    static final String ACTION = "com.DraveLor.withoutRoot.WEAR_MESSAGE";

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        Intent intent = new Intent(ACTION).setPackage(getPackageName());
        intent.putExtra("message", messageEvent.getPath());
        intent.putExtra("nodeId", messageEvent.getSourceNodeId());
        sendBroadcast(intent);
    }
}
