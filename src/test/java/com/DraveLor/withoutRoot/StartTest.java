/*
 * Builds MainActivity with no files added, prints the toolbar title, each drawer row's title and
 * the state of the list, then asserts only the title, four drawer rows and that the recycler view
 * exists.
 */
package com.DraveLor.withoutRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// starts the app and prints what its first screen shows
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsToolbarDrawerAndRecordings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("toolbar: " + activity.getActionBar().getTitle());
        // The drawer's first child holds one view per row, and each of those views has an
        // R.id.title text.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_navigation_drawer)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("drawer: " + ((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText());
        }
        TextView empty = (TextView) activity.findViewById(R.id.empty);
        System.out.println(empty.getVisibility() == View.VISIBLE ? "list: " + empty.getText() : "list rows: "
                + ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.recycler_view)).getChildAt(0)).getChildCount());
        assertEquals("Recordings", activity.getActionBar().getTitle());
        assertEquals(4, rows.getChildCount());
        assertTrue(activity.findViewById(R.id.recycler_view) != null);
    }
}
