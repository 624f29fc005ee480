package com.DraveLor.withoutRoot;

import android.os.Bundle;
import android.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.DraveLor.withoutRoot.adapter.NavDrawerAdapter;
import com.DraveLor.withoutRoot.model.NavItem;

import java.util.ArrayList;
import java.util.List;

// the navigation drawer: one row a screen, a tap goes to drawerCallback and closes the drawer
public class FragmentDrawer extends Fragment {
    ItemClickListener drawerCallback;
    DrawerLayout drawerLayout;
    View containerView;
    ActionBarDrawerToggle drawerToggle;

    public void setDrawerListener(ItemClickListener listener) {
        this.drawerCallback = listener;
    }

    List getData() {
        List items = new ArrayList();
        for (String title : getActivity().getResources().getStringArray(R.array.nav_drawer_labels)) {
            NavItem item = new NavItem();
            item.setTitle(title);
            items.add(item);
        }
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View layout = layoutInflater.inflate(R.layout.fragment_navigation_drawer, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);
        recyclerView.setAdapter(new NavDrawerAdapter(getActivity(), getData()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new FragmentDrawerItemListener(this)));
        return layout;
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.containerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        this.drawerToggle = new FragmentDrawerToggle(this, getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerLayout.post(new FragmentDrawerOpenRunnable(this));
    }
}
