package com.DraveLor.withoutRoot;

import android.os.CountDownTimer;
import android.util.Log;

/**
 * Toast countdown timer to show to the user that the recording will start in a few seconds
 */
class RecordCountdownTimer extends CountDownTimer {
    final MainActivity activity;

    RecordCountdownTimer(MainActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Log.v("Record", "Start recording");
        // Recording starts only when the countdown finishes; cancelling the timer prevents it.
        activity.startRecording();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 1999 ms left shows as 1.
        long sec = millisUntilFinished / 1000;
        activity.showToast("" + (sec));
        Log.v("Record", "Wait a second... " + sec);
    }
}
