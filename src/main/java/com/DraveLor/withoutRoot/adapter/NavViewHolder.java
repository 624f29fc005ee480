/*
 * Caches the title text and icon views of one drawer row so the adapter's bind step avoids
 * repeated lookups.
 */
package com.DraveLor.withoutRoot.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.DraveLor.withoutRoot.R;

class NavViewHolder extends RecyclerView.ViewHolder {
    final NavDrawerAdapter adapter;
    TextView title;
    ImageView icon;

    /**
     * Views are looked up once per inflated row by the ids in nav_drawer_row.
     */
    public NavViewHolder(NavDrawerAdapter navDrawerAdapter, View view) {
        super(view);
        this.adapter = navDrawerAdapter;
        this.title = (TextView) view.findViewById(R.id.title);
        this.icon = (ImageView) view.findViewById(R.id.icon);
    }
}
