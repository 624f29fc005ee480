/*
 * Forwards a tap on a row's delete button to the adapter's item action listener, passing the row
 * position captured at bind time.
 */
package com.DraveLor.withoutRoot.adapter;

import android.view.View;

class VideoDeleteClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final int position;

    VideoDeleteClickListener(VideoListAdapter videoListAdapter, int i) {
        this.adapter = videoListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // With no listener registered, the tap is silently ignored.
        if (this.adapter.listener != null) {
            this.adapter.listener.onDeleteRequested(this.position);
        }
    }
}
