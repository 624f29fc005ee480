/*
 * Opens the host's buy dialog when the premium bar on the home screen is tapped.
 */
package com.DraveLor.withoutRoot.fragment;

import android.view.View;

class PremiumBarClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    PremiumBarClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public void onClick(View view) {
        this.fragment.host.showBuyDialog();
    }
}
