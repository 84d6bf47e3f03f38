package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.bizmodel.login.LoginUtil;

/**
 * Stand-in for the host app's view controller: attached to an activity, it creates its view into
 * a container and binds its events; destroy unbinds them and removes the view.
 */
public abstract class AbstractViewController implements EventCompat {
    private Activity mActivity;
    private View mRootView;

    public void attach(Activity activity) {
        mActivity = activity;
    }

    public void create(Bundle savedInstanceState, ViewGroup container) {
        mRootView = onCreateView(LayoutInflater.from(mActivity), container, savedInstanceState);
        if (mRootView != null) {
            if (container != null) {
                container.addView(mRootView);
            }
            onViewCreated(mRootView, savedInstanceState);
        }
        onEventBind();
    }

    public void orientationChanged(boolean isLandscape) {
        onOrientationChanged(isLandscape);
    }

    public void destroy() {
        onEventUnBind();
        onDestroy();
        if (mRootView != null && mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        mRootView = null;
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void onViewCreated(View view, Bundle savedInstanceState) {
    }

    protected void onOrientationChanged(boolean isLandscape) {
    }

    protected void onDestroy() {
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }

    public Activity getActivity() {
        return mActivity;
    }

    public boolean isLogined() {
        return LoginUtil.isLogined();
    }

    public boolean checkNetToast() {
        return HostUiSupport.checkNetToast(mActivity);
    }
}
