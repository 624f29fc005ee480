package com.DraveLor.withoutRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DraveLor.withoutRoot.fragment.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

// The recordings list, open, share, delete, the drawer and the settings
@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {
    MainActivity activity;
    File video;
    File screenshot;

    /**
     * Writes 2048 zero bytes, which the list shows as "(2.00K)" (2048 / 1024 = 2.00), and sets the
     * modification time the list is ordered by.
     */
    File make(String name, long modified) throws IOException {
        File file = new File(MainActivity.saveFolder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        file.setLastModified(modified);
        return file;
    }

    @Before
    public void start() throws IOException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Times are epoch milliseconds; notes.txt is the newest, so its absence from the list
        // shows that a .txt file is left out rather than sorted last.
        video = make("old.mp4", 1_000_000_000_000L);
        screenshot = make("new.png", 1_600_000_000_000L);
        make("notes.txt", 1_700_000_000_000L);
        // Selected only after the files exist, so the list that is shown holds them; idling lets
        // the resulting fragment work run.
        activity.onItemClick(null, 0);
        idle();
    }

    /**
     * Runs every task queued on the main looper, so posted UI work such as fragment transactions
     * and dialog results has taken effect before the assertions.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(int position) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.recycler_view)).getChildAt(0)).getChildAt(position);
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsVideosAndScreenshotsNewestFirst() {
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
        assertEquals("new.png", text(row(0), R.id.name));
        assertEquals("old.mp4", text(row(1), R.id.name));
        assertEquals("(2.00K)", text(row(1), R.id.size));
        assertNull(row(2));
    }

    @Test
    public void previewOpensTheFileByItsType() {
        row(0).findViewById(R.id.preview).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(screenshot), open.getData());
        assertEquals("image/png", open.getType());
        row(1).findViewById(R.id.preview).performClick();
        assertEquals("video/mp4", shadowOf(activity).getNextStartedActivity().getType());
    }

    @Test
    public void shareSendsTheFile() {
        row(1).findViewById(R.id.share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(video), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenRemovesFileAndRow() {
        row(1).findViewById(R.id.delete).performClick();
        // Cancelling must leave the file; the log is then cleared so the ad count below covers
        // only the confirmed delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(video.exists());
        ShadowLog.clear();

        row(1).findViewById(R.id.delete).performClick();
        assertEquals("Delete?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(video.exists());
        assertNull(row(1));
        assertEquals("new.png", text(row(0), R.id.name));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // With the file already gone, a confirmed delete must leave its row in place.
        new File(MainActivity.saveFolder, "new.png").delete();
        row(0).findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("new.png", text(row(0), R.id.name));
    }

    /**
     * Sends a down and an up at the same point, 50 ms apart, then idles so the work the tap starts
     * runs; x and y are relative to the view.
     */
    void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    void openDrawer() {
        ArrayList<View> button = new ArrayList<>();
        activity.findViewById(R.id.toolbar).findViewsWithText(button, "Open the menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        idle();
    }

    @Test
    public void drawerRowsShowTheirScreenAndClose() {
        View drawer = activity.findViewById(R.id.fragment_navigation_drawer);
        openDrawer();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        View settingsRow = ((ViewGroup) ((ViewGroup) drawer).getChildAt(0)).getChildAt(1);
        // Touches 5 px below the top of drawer row 1, inside that row; this must close the drawer
        // and show the settings screen.
        tap(drawer, 20, settingsRow.getTop() + 5);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals("Settings", activity.getActionBar().getTitle());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container_body) instanceof SettingsFragment);

        openDrawer();
        // Row 2 starts a send intent instead of changing the screen.
        tap(drawer, 20, ((ViewGroup) ((ViewGroup) drawer).getChildAt(0)).getChildAt(2).getTop() + 5);
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void settingsOfferPremiumAndRating() {
        activity.onItemClick(null, 1);
        idle();
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.container_body);
        assertTrue(settings.findPreference("proversion") != null && settings.findPreference("duration") != null);
        // While no activity resolves the market link, a click on the first preference starts
        // nothing.
        settings.getPreferenceScreen().getPreference(0).getOnPreferenceClickListener().onPreferenceClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // Once a resolver is registered for the market intent, the same click opens that URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        settings.getPreferenceScreen().getPreference(0).getOnPreferenceClickListener().onPreferenceClick(null);
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
