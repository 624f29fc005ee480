/*
 * Task that syncs the drawer toggle's indicator with the drawer's current state when run.
 */
package com.DraveLor.withoutRoot;

class FragmentDrawerOpenRunnable implements Runnable {

	final FragmentDrawer drawer;

	FragmentDrawerOpenRunnable(FragmentDrawer drawer) {
		this.drawer = drawer;
	}

	@Override
	public void run() {
		drawer.drawerToggle.syncState();
	}
}
