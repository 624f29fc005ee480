/*
 * Drawer toggle that makes the host activity rebuild its options menu whenever the drawer fully
 * opens or closes, and fades a toolbar while the drawer slides.
 */
package com.DraveLor.withoutRoot;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * custom toggle for drawer (used by toolbar)
 */
class FragmentDrawerToggle extends ActionBarDrawerToggle {

	final Toolbar toolbar;
	final FragmentDrawer drawer;

	/**
	 * Only the last toolbar argument is kept and faded; the first one is just handed to the base
	 * toggle.
	 */
	FragmentDrawerToggle(FragmentDrawer drawer, Activity activity, DrawerLayout drawerLayout,
	                     Toolbar toolbar, int openDrawerContentDescRes,
	                     int closeDrawerContentDescRes, Toolbar toolbar2) {
		super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.drawer = drawer;
		this.toolbar = toolbar2;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		// Invalidating the menu makes the activity recreate it, so its items can reflect the open
		// drawer.
		drawer.getActivity().invalidateOptionsMenu();
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		// The alpha is 1 - offset/2: closed (0) gives 1, half open (0.5) gives 0.75 and fully open
		// (1) gives 0.5, so the toolbar never drops below half opacity.
		super.onDrawerSlide(drawerView, slideOffset);
		// fade the toolbar while the drawer slides
		toolbar.setAlpha(1 - slideOffset / 2);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		drawer.getActivity().invalidateOptionsMenu();
	}
}
