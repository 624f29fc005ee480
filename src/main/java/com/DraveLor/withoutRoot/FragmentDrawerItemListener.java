/*
 * Passes a tap on a drawer row to the drawer's own callback and then closes the drawer; long
 * presses are ignored.
 */
package com.DraveLor.withoutRoot;

import android.view.View;

class FragmentDrawerItemListener implements RecyclerClickListener {

	final FragmentDrawer drawer;

	FragmentDrawerItemListener(FragmentDrawer drawer) {
		this.drawer = drawer;
	}

	@Override
	public void onItemClick(View view, int position) {
		drawer.drawerCallback.onItemClick(view, position);
		// Closing comes after the callback, so the selection is handled before the drawer hides.
		drawer.drawerLayout.closeDrawer(drawer.containerView);
	}

	@Override
	public void onItemLongClick(View view, int position) {

	}
}
