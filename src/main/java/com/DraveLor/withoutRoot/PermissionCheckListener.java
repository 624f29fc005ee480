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
        if (this.activity.userStarted) {
            if (this.activity.recording) {
                this.activity.stopRecordingFlow();
                return;
            }
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.RECORD_AUDIO")) {
                arrayList.add("Record Audio");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                arrayList.add("Write on storage");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.CAMERA")) {
                arrayList.add("Camera");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.READ_PHONE_STATE")) {
                arrayList.add("Phone state");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.INTERNET")) {
                arrayList.add("Internet");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.BLUETOOTH")) {
                arrayList.add("Bluetooth");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.ACCESS_NETWORK_STATE")) {
                arrayList.add("Network state");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.ACCESS_WIFI_STATE")) {
                arrayList.add("Wifi state");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.ACCESS_NETWORK_STATE")) {
                arrayList.add("Network state");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.READ_EXTERNAL_STORAGE")) {
                arrayList.add("Read storage");
            }
            if (!this.activity.addPermissionIfMissing(arrayList2, "android.permission.WAKE_LOCK")) {
                arrayList.add("Wake lock");
            }
            if (arrayList2.size() <= 0 || arrayList.size() <= 0) {
                Log.e("start_", "permission start");
                this.activity.startRecordingFlow();
                return;
            }
            String str = "You need to grant access to " + ((String) arrayList.get(0));
            for (int i = 1; i < arrayList.size(); i++) {
                str = str + ", " + ((String) arrayList.get(i));
            }
            this.activity.showAlertDialog(str, new PermissionRequestListener(this, arrayList2));
        }
    }
}
