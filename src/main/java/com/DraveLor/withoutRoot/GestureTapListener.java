/*
 * Gesture callbacks used by RecyclerTouchListener. A single tap-up is reported as handled, so the
 * detector's result marks a tap, while a long press finds the row under the finger and reports it
 * directly.
 */
package com.DraveLor.withoutRoot;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// reports taps and long presses on the recycler's children
class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerView recyclerView;
    final RecyclerTouchListener touchListener;
    final RecyclerClickListener listener;

    GestureTapListener(RecyclerTouchListener touchListener, RecyclerView recyclerView, RecyclerClickListener listener) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent return true for the tap-up event, and
        // RecyclerTouchListener uses that to fire onItemClick.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // If there is no row under the point, for example empty space below the last item, or no
        // listener, nothing is reported.
        if (child != null && listener != null) {
            listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
