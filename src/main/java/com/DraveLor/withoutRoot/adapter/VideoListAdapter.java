/*
 * RecyclerView adapter for the saved recordings list. It shares the caller's list by reference, so
 * entries removed by the owner disappear from the adapter too. Each bind attaches fresh click
 * listeners that capture the row index. Those listeners read the same list and route open and
 * share clicks to the MediaActionListener controller, and delete clicks to the
 * VideoItemActionListener.
 */
package com.DraveLor.withoutRoot.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.DraveLor.withoutRoot.R;
import com.DraveLor.withoutRoot.listener.MediaActionListener;
import com.DraveLor.withoutRoot.model.MediaItem;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * Receives open and share actions. Open and share clicks dereference it without a null check,
     * so setController must run before the rows can be tapped.
     */
    MediaActionListener controller;
    /**
     * Receives delete requests and may stay null, in which case delete taps do nothing.
     */
    VideoItemActionListener listener;
    private Context context;
    ArrayList videos;

    public VideoListAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.videos = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createVideoViewHolder(viewGroup, i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindVideo((VideoViewHolder) viewHolder, i);
    }

    public void setOnItemActionListener(VideoItemActionListener videoItemActionListener) {
        this.listener = videoItemActionListener;
    }

    /**
     * Each listener stores i, so the list must not change without a rebind. HomeFragment meets
     * this by building a new adapter after every deletion.
     */
    public void bindVideo(VideoViewHolder videoViewHolder, int i) {
        videoViewHolder.name.setText(((MediaItem) this.videos.get(i)).getName());
        videoViewHolder.preview.setImageBitmap(((MediaItem) this.videos.get(i)).getThumbnail());
        videoViewHolder.preview.setOnClickListener(new VideoOpenClickListener(this, i));
        videoViewHolder.size.setText(((MediaItem) this.videos.get(i)).getSize());
        videoViewHolder.shareButton.setOnClickListener(new VideoShareClickListener(this, i));
        videoViewHolder.deleteButton.setOnClickListener(new VideoDeleteClickListener(this, i));
    }

    public void setController(MediaActionListener mediaActionListener) {
        this.controller = mediaActionListener;
    }

    /**
     * The view type is ignored: every row is a recycle_video_item card.
     */
    public VideoViewHolder createVideoViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_video_item, viewGroup, false));
    }
}
