/*
 * Drawer toggle for the main activity's toolbar. Its open and close overrides only call the base
 * class, so it behaves exactly like ActionBarDrawerToggle.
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
class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    /**
     * The first activity argument is only stored in a field; the second is the one the base toggle
     * is built with.
     */
    MainDrawerToggle(MainActivity activity, Activity activity1, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity1, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }
}
