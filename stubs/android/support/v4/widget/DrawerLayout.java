// Stand-in for the support library's DrawerLayout: a FrameLayout whose child laid out with gravity
// start is the drawer, shown over the content while open and hidden while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private DrawerListener listener;
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if ((((LayoutParams) child.getLayoutParams()).gravity & Gravity.START) == Gravity.START) {
            child.setVisibility(GONE);
            drawer = child;
        }
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public boolean isDrawerOpen(int gravity) {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /**
     * Opens at once and ignores the gravity, with a single slide callback at offset 1, where the
     * library animates and reports offsets along the way.
     */
    public void openDrawer(int gravity) {
        drawer.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onDrawerSlide(drawer, 1);
            listener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(View drawerView) {
        drawerView.setVisibility(GONE);
        if (listener != null) {
            listener.onDrawerSlide(drawerView, 0);
            listener.onDrawerClosed(drawerView);
        }
    }
}
