/*
 * RecyclerView adapter for the navigation drawer. It inflates nav_drawer_row for every row,
 * ignoring the view type. On bind it sets the item's title and paints it holo_red, then picks a
 * system icon by row position.
 */
package com.DraveLor.withoutRoot.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.DraveLor.withoutRoot.R;
import com.DraveLor.withoutRoot.model.NavItem;

import java.util.Collections;
import java.util.List;

public class NavDrawerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts as an empty list, but the constructor always replaces it with the caller's list,
     * which is kept by reference.
     */
    List items = Collections.emptyList();
    private LayoutInflater inflater;

    public NavDrawerAdapter(Context context, List list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createNavViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindNavItem((NavViewHolder) viewHolder, i);
    }

    /**
     * Only positions 0 to 3 get an icon; any later row keeps whatever image its layout or a
     * recycled holder already showed, because the default branch sets nothing.
     */
    public void bindNavItem(NavViewHolder navViewHolder, int i) {
        NavItem navItem = (NavItem) this.items.get(i);
        navViewHolder.title.setText(navItem.getTitle());
        navViewHolder.title.setTextColor(this.context.getResources().getColor(R.color.holo_red));
        switch (i) {
            case 0:
                navViewHolder.icon.setImageResource(android.R.drawable.ic_menu_slideshow);
                return;
            case 1:
                navViewHolder.icon.setImageResource(android.R.drawable.ic_menu_preferences);
                return;
            case 2:
                navViewHolder.icon.setImageResource(android.R.drawable.ic_menu_share);
                return;
            case 3:
                navViewHolder.icon.setImageResource(android.R.drawable.ic_menu_send);
                return;
            default:
                return;
        }
    }

    public NavViewHolder createNavViewHolder(ViewGroup viewGroup, int i) {
        return new NavViewHolder(this, this.inflater.inflate(R.layout.nav_drawer_row, viewGroup, false));
    }
}
