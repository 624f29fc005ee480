/*
 * Carries out a confirmed deletion. It removes the file and its list entry, rescans the folder,
 * rebuilds the list and then asks the host for an interstitial.
 */
package com.DraveLor.withoutRoot.fragment;

import android.content.DialogInterface;

import com.DraveLor.withoutRoot.model.MediaItem;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final VideoDeleteRequestListener deleteListener;
    final int position;

    ConfirmDeleteListener(VideoDeleteRequestListener videoDeleteRequestListener, int i) {
        this.deleteListener = videoDeleteRequestListener;
        this.position = i;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        File file = new File(((MediaItem) this.deleteListener.fragment.videos.get(this.position)).getPath());
        // If the file is already gone, nothing happens at all. The list entry stays, and no
        // refresh or interstitial follows.
        if (file != null && file.exists()) {
            file.delete();
            this.deleteListener.fragment.videos.remove(this.position);
            // The rescan cannot bring the entry back, because the file no longer exists.
            this.deleteListener.fragment.loadVideos();
            this.deleteListener.fragment.refreshList();
            this.deleteListener.fragment.host.showInterstitial();
        }
    }
}
