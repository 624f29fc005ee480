/*
 * Callback pair for taps and long presses on a list item, with its adapter position.
 */
package com.DraveLor.withoutRoot;

import android.view.View;

public interface RecyclerClickListener {

	void onItemClick(View view, int position);

	void onItemLongClick(View view, int position);
}
