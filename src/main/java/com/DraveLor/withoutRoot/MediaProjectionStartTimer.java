/*
 * When the countdown ends, it tells the watch that recording began, builds the projection from the
 * stored permission result, mirrors the screen into a virtual display sized to the activity's
 * dimensions and starts the recorder. The stop icon and the notification appear only after a
 * successful start.
 */
package com.DraveLor.withoutRoot;

import android.content.Intent;
import android.os.CountDownTimer;

/**
 * Countdown shown as toasts; when it finishes, the screen recording is started.
 */
class MediaProjectionStartTimer extends CountDownTimer {
    final MainActivity activity;
    final int resultCode;
    final Intent data;

    MediaProjectionStartTimer(MainActivity activity, long startTime, long interval, int resultCode, Intent data) {
        super(startTime, interval);
        this.activity = activity;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void onFinish() {
        activity.sendWatchMessage(activity.watchNodeId, "recording");
        if (activity.projectionManager != null) {
            activity.mediaProjection = activity.projectionManager.getMediaProjection(resultCode, data);
            activity.virtualDisplay = activity.createMirrorDisplay();
            activity.virtualDisplay.resize(activity.WIDTH, activity.HEIGHT, activity.DENSITY);

            // The recorder is reset first so that mediaRecorder is set up afresh for this session
            // before start is called.
            activity.resetRecorder();
            try {
                activity.mediaRecorder.start();
            } catch (Exception e) {
                e.printStackTrace();
                // not started: let the recorder and the display go, and let the button start again
                activity.userStarted = true;
                // userStarted is set before the stop flow on this path too, so the stop runs with
                // the same flag state as after a normal start.
                activity.stopRecordingFlow();
                return;
            }
            activity.userStarted = true;
            activity.setStopIcon();
            activity.showRecordingNotification();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms shows as 2 and 999 ms as 0.
        long sec = millisUntilFinished / 1000;
        activity.showToast("" + (sec));
        // At one second or less the current toast is cancelled, so no stale number stays on screen
        // as the capture begins.
        if (sec <= 1) {
            if (activity.toast != null) activity.toast.cancel();
        }
    }
}
