/*
 * Shows the main activity's interstitial ad as soon as one finishes loading, by forwarding the
 * load callback.
 */
package com.DraveLor.withoutRoot;

import com.google.android.gms.ads.AdListener;

class AdStateListener extends AdListener {
	final MainActivity activity;

	AdStateListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.showInterstitial();
	}
}
