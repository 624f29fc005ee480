/*
 * Opens a tapped thumbnail. Entries of type VIDEO go to the controller's video preview. Every
 * other type, which is currently IMAGE, goes to the screenshot preview. Both receive the item's
 * file path.
 */
package com.DraveLor.withoutRoot.adapter;

import android.view.View;

import com.DraveLor.withoutRoot.model.MediaItem;
import com.DraveLor.withoutRoot.model.MediaType;

class VideoOpenClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final int position;

    VideoOpenClickListener(VideoListAdapter videoListAdapter, int i) {
        this.adapter = videoListAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // The item is read from the adapter's live list at tap time, not at bind time.
        if (((MediaItem) this.adapter.videos.get(this.position)).getType() == MediaType.VIDEO) {
            this.adapter.controller.previewVideo(((MediaItem) this.adapter.videos.get(this.position)).getPath());
        } else {
            this.adapter.controller.previewScreenshot(((MediaItem) this.adapter.videos.get(this.position)).getPath());
        }
    }
}
