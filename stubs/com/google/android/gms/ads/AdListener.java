// Stand-in for Google Mobile Ads' AdListener (its obfuscated onAdLoaded is a()).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** onAdLoaded */
    public void a() {
    }
}
