/*
 * Applies start and stop commands sent from a watch. It remembers the sending node, starts the
 * recording flow only when idle, and stops only while recording, then replies stopped to that
 * node.
 */
package com.DraveLor.withoutRoot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

// the receiver for the messages from the wearable devices
class WearMessageReceiver extends BroadcastReceiver {
    final MainActivity activity;

    WearMessageReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // msg is used without a null check, so every broadcast sent to this receiver must carry a
        // message extra.
        String msg = intent.getStringExtra("message");
        String node = intent.getStringExtra("nodeId");
        // The node is stored before the command is checked, so later watch messages go to the
        // latest sender even when the command is unknown.
        activity.watchNodeId = node;
        // check if the user started or stoped the remote recording
        if (msg.equals("startRecord")) {
            if (!activity.recording) {
                activity.startRecordingFlow();
            }
        } else if (msg.equals("stopRecord")) {
            if (activity.recording) {
                activity.stopRecordingFlow();
                activity.sendWatchMessage(node, "stopped");
            }
        }
        Log.v("WearMessage", "Got message: " + msg);
    }
}
