package com.yy.mobile.ui.basicchanneltemplate.component;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.HostUiSupport;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;

/**
 * Stand-in for the host app's live-room component base (a platform Fragment): binds its events
 * while created, reports orientation changes, and offers the host's small helpers.
 */
public class Component extends Fragment implements EventCompat {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onEventBind();
    }

    @Override
    public void onDestroy() {
        onEventUnBind();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void onOrientationChanged(boolean isLandscape) {
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }

    public Handler getHandler() {
        return mHandler;
    }

    /** The id the host uses to address events to this component's activity. */
    public int getActivityContext() {
        Activity activity = getActivity();
        return activity == null ? 0 : activity.hashCode();
    }

    public boolean checkActivityValid() {
        return HostUiSupport.isActivityValid(getActivity());
    }

    public void toast(String text) {
        HostUiSupport.toast(getActivity(), text);
    }

    public void toast(int resId) {
        if (checkActivityValid()) {
            toast(getString(resId));
        }
    }

    public boolean isLogined() {
        return LoginUtil.isLogined();
    }

    public boolean isNetworkAvailable() {
        return HostUiSupport.isNetworkAvailable(getActivity());
    }

    public boolean checkNetToast() {
        return HostUiSupport.checkNetToast(getActivity());
    }

    public void showLoginDialog() {
        BaseFragmentApi api = CoreApiManager.getInstance().getApi(BaseFragmentApi.class);
        if (api != null && checkActivityValid()) {
            api.showLoginDialog(getActivity());
        }
    }
}
