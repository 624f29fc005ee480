package com.DraveLor.withoutRoot;

import android.media.MediaRecorder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    final MainActivity activity;

    RecorderInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        // maximum duration reached
        if (what == 800) {
            activity.stopRecordingFlow();
        }
    }
}
