/*
 * Shows a toast with the remaining whole seconds on each tick and calls the activity's
 * startRecording when the time runs out.
 */
package com.DraveLor.withoutRoot;

import android.os.CountDownTimer;
import android.util.Log;

class StartCountdownTimer extends CountDownTimer {
    final MainActivity activity;

    StartCountdownTimer(MainActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Log.v("Record", "start root recording!");
        activity.startRecording();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The division truncates, so 4500 ms remaining shows as 4.
        long sec = millisUntilFinished / 1000;
        activity.showToast("" + (sec));
        Log.v("Record", "Wait a second... " + sec);
    }
}
