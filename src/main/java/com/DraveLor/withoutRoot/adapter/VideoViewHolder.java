/*
 * Holds the views of one recording card: the card itself, the name and size labels, the preview
 * image, and the share and delete buttons. VideoListAdapter fills these and attaches listeners on
 * each bind.
 */
package com.DraveLor.withoutRoot.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.DraveLor.withoutRoot.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    CardView card;
    Button deleteButton;
    TextView name;
    ImageView preview;
    TextView size;
    Button shareButton;

    /**
     * All lookups use ids from recycle_video_item, and a missing id leaves its field null.
     */
    public VideoViewHolder(View view) {
        super(view);
        this.card = (CardView) view.findViewById(R.id.cv);
        this.name = (TextView) view.findViewById(R.id.name);
        this.preview = (ImageView) view.findViewById(R.id.preview);
        this.size = (TextView) view.findViewById(R.id.size);
        this.shareButton = (Button) view.findViewById(R.id.share);
        this.deleteButton = (Button) view.findViewById(R.id.delete);
    }
}
