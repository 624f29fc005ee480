/*
 * Turns a row's delete request into a confirmation dialog. Only the positive button carries out
 * the deletion, through ConfirmDeleteListener with the same position.
 */
package com.DraveLor.withoutRoot.fragment;

import android.app.AlertDialog;

import com.DraveLor.withoutRoot.R;
import com.DraveLor.withoutRoot.adapter.VideoItemActionListener;

class VideoDeleteRequestListener implements VideoItemActionListener {
    final HomeFragment fragment;

    VideoDeleteRequestListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public void onDeleteRequested(int i) {
        // The title is the localized delete string plus "?". The negative button has no listener,
        // so it only closes the dialog.
        new AlertDialog.Builder(this.fragment.getActivity()).setTitle(this.fragment.getActivity().getString(R.string.delete) + "?").setNegativeButton(this.fragment.getActivity().getString(R.string.cancel_button), null).setPositiveButton(this.fragment.getActivity().getString(R.string.delete), new ConfirmDeleteListener(this, i)).show();
    }
}
