package com.DraveLor.withoutRoot.base;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.u;
import android.view.View;

import com.DraveLor.withoutRoot.listener.MediaActionListener;

public abstract class BaseFragment extends u {
    protected Handler handler;
    public MediaActionListener host;
    protected View rootView;

    @Override
    public void a(Activity activity) {
        super.a(activity);
        this.host = (MediaActionListener) h();
        this.handler = new Handler();
    }
}
