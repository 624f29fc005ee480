/*
 * Base for fragments that talk to their hosting activity through MediaActionListener. It keeps a
 * Handler and a root view for subclasses to fill.
 */
package com.DraveLor.withoutRoot.base;

import android.app.Activity;
import android.os.Handler;
import android.app.Fragment;
import android.view.View;

import com.DraveLor.withoutRoot.listener.MediaActionListener;

public abstract class BaseFragment extends Fragment {
    protected Handler handler;
    public MediaActionListener host;
    protected View rootView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement MediaActionListener, or this cast throws
        // ClassCastException.
        this.host = (MediaActionListener) getActivity();
        this.handler = new Handler();
    }
}
