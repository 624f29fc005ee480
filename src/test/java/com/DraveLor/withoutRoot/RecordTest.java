package com.DraveLor.withoutRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.view.Surface;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.time.Duration;

// Record the screen, take a screenshot, start and stop from a watch
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordTest.FrameReader.class)
public class RecordTest {
    static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.INTERNET",
            "android.permission.BLUETOOTH", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WAKE_LOCK"};
    MainActivity activity;
    ShadowActivity shadow;

    // the screen's frame, as the device's ImageReader would hand it over
    @Implements(ImageReader.class)
    public static class FrameReader extends ShadowImageReader {
        @Implementation
        protected Image acquireLatestImage() {
            return new Image() {
                public int getFormat() { return 1; }
                public int getWidth() { return 4; }
                public int getHeight() { return 2; }
                public long getTimestamp() { return 0; }
                public int getTransform() { return 0; }
                public int getScalingMode() { return 0; }
                public void close() { }
                public Plane[] getPlanes() {
                    return new Plane[]{new Plane() {
                        public int getRowStride() { return 16; }
                        public int getPixelStride() { return 4; }
                        public ByteBuffer getBuffer() { return ByteBuffer.allocate(32); }
                    }};
                }
            };
        }
    }

    @Before
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    // what the system's capture dialog gives back when the user allows it
    static Intent capturePermission() {
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class[]{IMediaProjection.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null);
        Binder binder = new Binder();
        binder.attachInterface(projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder);
        return new Intent().putExtras(extras);
    }

    void allowCapture(int request) {
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(request, asked.requestCode);
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, capturePermission());
    }

    void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    ShadowMediaRecorder recorder() {
        return shadowOf(activity.mediaRecorder);
    }

    NotificationManager notifications() {
        return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void recordButtonRecordsAndStops() {
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        activity.findViewById(R.id.record_button).performClick();
        allowCapture(MainActivity.CAPTURE_REQUEST);
        idleFor(5000);
        assertTrue(activity.recording);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
        String path = recorder().getOutputPath();
        assertTrue(path.startsWith(MainActivity.saveFolder) && path.endsWith(".mp4"));
        assertEquals(1, shadowOf(notifications()).size());

        activity.findViewById(R.id.record_button).performClick();
        assertFalse(activity.recording);
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, recorder().getState());
        assertEquals(0, shadowOf(notifications()).size());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));

        // the projection is kept: the next recording only counts down
        activity.findViewById(R.id.record_button).performClick();
        assertNull(shadow.getNextStartedActivityForResult());
        idleFor(5000);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
    }

    @Test
    public void freeVersionStopsAtMaximumDuration() {
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        activity.startRecordingFlow();
        allowCapture(MainActivity.CAPTURE_REQUEST);
        idleFor(5000);
        assertEquals(MainActivity.MAX_DURATION, recorder().getMaxDuration());
        recorder().getInfoListener().onInfo(activity.mediaRecorder, 800, 0);
        assertFalse(activity.recording);

        activity.startRecordingFlow();
        idleFor(5000);
        assertTrue(activity.recording);
        idleFor(MainActivity.MAX_DURATION);
        assertFalse(activity.recording);
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, recorder().getState());
    }

    @Test
    public void recorderThatFailsToStartIsNotShownAsRecording() {
        activity.mediaRecorder = new MediaRecorder() {
            @Override
            public void start() {
                throw new IllegalStateException("codec busy");
            }
        };
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        activity.findViewById(R.id.record_button).performClick();
        allowCapture(MainActivity.CAPTURE_REQUEST);
        idleFor(5000);
        assertFalse(activity.recording);
        assertEquals(0, shadowOf(notifications()).size());

        // the button still answers; with the projection kept it only counts down
        activity.findViewById(R.id.record_button).performClick();
        idleFor(5000);
        assertFalse(activity.recording);
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void missingPermissionsAreAskedFor() {
        activity.findViewById(R.id.record_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getTitle().toString().startsWith("You need to grant access to Record Audio, Write on storage"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(124, shadow.getLastRequestedPermission().requestCode);
        assertEquals(124, shadow.getNextStartedActivityForResult().requestCode);

        activity.onRequestPermissionsResult(124, PERMISSIONS, new int[]{0, -1});
        assertNull(shadow.getNextStartedActivityForResult());
        activity.onRequestPermissionsResult(124, PERMISSIONS, new int[]{0, 0});
        assertEquals(MainActivity.CAPTURE_REQUEST, shadow.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void refusedCaptureDoesNotRecord() {
        activity.startRecordingFlow();
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        idleFor(5000);
        assertFalse(activity.recording);
        assertEquals(activity.getString(R.string.capture_denied), ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, recorder().getState());
    }

    @Test
    public void screenshotMenuItemSavesPng() {
        shadowOf(activity).clickMenuItem(R.id.action_screenshot);
        allowCapture(MainActivity.SCREENSHOT_REQUEST);
        Surface surface = activity.imageReader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        shadowOf(Looper.getMainLooper()).idle();
        File[] files = new File(MainActivity.saveFolder).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("screenshot_.*\\.png") && files[0].length() > 0);
        assertEquals(1, shadowOf(notifications()).size());
    }

    @Test
    public void watchStartsAndStopsRecording() {
        WearListenerService service = Robolectric.setupService(WearListenerService.class);
        Wearable.MessageApi.received.clear();
        service.onMessageReceived(new MessageEvent("stopRecord", "watch-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Wearable.MessageApi.received.isEmpty());

        service.onMessageReceived(new MessageEvent("startRecord", "watch-1"));
        shadowOf(Looper.getMainLooper()).idle();
        allowCapture(MainActivity.CAPTURE_REQUEST);
        idleFor(5000);
        assertTrue(activity.recording);
        service.onMessageReceived(new MessageEvent("stopRecord", "watch-1"));
        idleFor(100);
        assertFalse(activity.recording);
        assertEquals("[watch-1 recording, watch-1 stopped]", Wearable.MessageApi.received.toString());
    }
}
