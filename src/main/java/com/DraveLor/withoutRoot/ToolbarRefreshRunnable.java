/*
 * Task that syncs the main activity's drawer toggle indicator with the drawer's current state.
 */
package com.DraveLor.withoutRoot;

class ToolbarRefreshRunnable implements Runnable {
    final MainActivity activity;

    ToolbarRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.drawerToggle.syncState();
    }
}
