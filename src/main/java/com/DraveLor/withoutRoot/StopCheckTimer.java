/*
 * Its ticks do nothing; it acts only when the time runs out, stopping the recording through
 * stopRecordingNormal.
 */
package com.DraveLor.withoutRoot;

import android.os.CountDownTimer;

/**
 * run for a maximum recording timer
 */
class StopCheckTimer extends CountDownTimer {
    final MainActivity activity;

    StopCheckTimer(MainActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // the recording is finished
        if (activity.recording) {
            activity.stopRecordingNormal();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
