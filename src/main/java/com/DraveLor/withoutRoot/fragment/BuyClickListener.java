/*
 * Opens the host's purchase dialog when the home screen's buy button is tapped.
 */
package com.DraveLor.withoutRoot.fragment;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    BuyClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public void onClick(View view) {
        this.fragment.host.showBuyDialog();
    }
}
