/*
 * Sends the tapped item's file path to the controller's shareVideo. It does this for images as
 * well as videos, since no type check is made.
 */
package com.DraveLor.withoutRoot.adapter;

import android.view.View;

import com.DraveLor.withoutRoot.model.MediaItem;

class VideoShareClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final int position;

    VideoShareClickListener(VideoListAdapter videoListAdapter, int i) {
        this.adapter = videoListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.controller.shareVideo(((MediaItem) this.adapter.videos.get(this.position)).getPath());
    }
}
