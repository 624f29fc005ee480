package com.DraveLor.withoutRoot.listener;

import android.app.FragmentManager;
import android.graphics.Bitmap;

import com.DraveLor.withoutRoot.billing.BillingHelper;

// what the fragments ask of their activity
public interface MediaActionListener {
    Bitmap createVideoThumbnail(String path);

    Bitmap extractThumbnail(String path);

    void previewVideo(String path);

    void previewScreenshot(String path);

    void shareVideo(String path);

    void showBuyDialog();

    void showInterstitial();

    BillingHelper getBilling();

    FragmentManager getFragmentManager();
}
