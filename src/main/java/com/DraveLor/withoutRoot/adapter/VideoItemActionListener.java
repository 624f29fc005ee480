/*
 * Callback through which a video row asks its owner for deletion.
 */
package com.DraveLor.withoutRoot.adapter;

public interface VideoItemActionListener {
    void onDeleteRequested(int i);
}
