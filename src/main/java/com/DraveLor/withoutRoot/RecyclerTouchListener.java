/*
 * Turns touches on a RecyclerView into item taps and long presses. Intercepted events go to a
 * gesture detector; a tap is reported from here and a long press from GestureTapListener.
 */
package com.DraveLor.withoutRoot;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

	private GestureDetector gestureDetector;
	private RecyclerClickListener listener;

	public RecyclerTouchListener(Context context, RecyclerView recyclerView, RecyclerClickListener listener) {
		this.listener = listener;
		this.gestureDetector = new GestureDetector(context, new GestureTapListener(this, recyclerView, listener));
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
		View child = rv.findChildViewUnder(e.getX(), e.getY());
		// Because the checks short-circuit, the detector sees an event only when a row is under it
		// and a listener exists.
		if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
			listener.onItemClick(child, rv.getChildAdapterPosition(child));
		}
		// Returning false never claims the gesture, so the RecyclerView keeps scrolling normally.
		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView rv, MotionEvent e) {

	}
}
