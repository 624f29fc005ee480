/*
 * Handles the main start/stop button. Clicks are ignored until the activity's userStarted flag is
 * set. While recording, a click stops recording. Otherwise the click runs a fixed list of
 * permission checks through the activity and collects a readable label for each check that reports
 * false. If no labels were collected, recording starts. If some were, the labels are joined into
 * one message, and the alert's confirm button hands the collected permission list to
 * PermissionRequestListener.
 */
package com.DraveLor.withoutRoot;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class PermissionCheckListener implements View.OnClickListener {
    final MainActivity activity;

    PermissionCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        // The whole handler is a no-op until the activity marks that the user has started, so
        // early taps neither stop nor start anything.
        if (this.activity.userStarted) {
            if (this.activity.recording) {
                this.activity.stopRecordingFlow();
                return;
            }
            // missingPermissions is filled by the activity's helper, while missingNames holds the
            // text shown to the user; both are built during the same pass.
            List<String> missingNames = new ArrayList<>();
            List<String> missingPermissions = new ArrayList<>();
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.RECORD_AUDIO")) {
                missingNames.add("Record Audio");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                missingNames.add("Write on storage");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.CAMERA")) {
                missingNames.add("Camera");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.READ_PHONE_STATE")) {
                missingNames.add("Phone state");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.INTERNET")) {
                missingNames.add("Internet");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.BLUETOOTH")) {
                missingNames.add("Bluetooth");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.ACCESS_NETWORK_STATE")) {
                missingNames.add("Network state");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.ACCESS_WIFI_STATE")) {
                missingNames.add("Wifi state");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.ACCESS_NETWORK_STATE")) {
                missingNames.add("Network state");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.READ_EXTERNAL_STORAGE")) {
                missingNames.add("Read storage");
            }
            if (!this.activity.addPermissionIfMissing(missingPermissions, "android.permission.WAKE_LOCK")) {
                missingNames.add("Wake lock");
            }
            // Recording starts as soon as either list is empty, so the dialog appears only when
            // both lists hold entries.
            if (missingPermissions.size() <= 0 || missingNames.size() <= 0) {
                Log.e("start_", "permission start");
                this.activity.startRecordingFlow();
                return;
            }
            // Labels are comma-joined in check order; for example, if Record Audio and Camera are
            // missing, the text becomes "You need to grant access to Record Audio, Camera".
            String message = "You need to grant access to " + missingNames.get(0);
            for (int i = 1; i < missingNames.size(); i++) {
                message = message + ", " + missingNames.get(i);
            }
            this.activity.showAlertDialog(message, new PermissionRequestListener(this, missingPermissions));
        }
    }
}
