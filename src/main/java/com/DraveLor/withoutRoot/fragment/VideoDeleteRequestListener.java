package com.DraveLor.withoutRoot.fragment;

import android.support.v7.a.af;

import com.DraveLor.withoutRoot.R;
import com.DraveLor.withoutRoot.adapter.VideoItemActionListener;

class VideoDeleteRequestListener implements VideoItemActionListener {
    final HomeFragment fragment;

    VideoDeleteRequestListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public void onDeleteRequested(int i) {
        new af(this.fragment.h()).a(this.fragment.h().getString(R.string.delete) + "?").b(this.fragment.h().getString(R.string.cancel_button), null).a(this.fragment.h().getString(R.string.delete), new ConfirmDeleteListener(this, i)).c();
    }
}
