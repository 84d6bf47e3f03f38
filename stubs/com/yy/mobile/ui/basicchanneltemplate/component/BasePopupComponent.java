package com.yy.mobile.ui.basicchanneltemplate.component;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.HostUiSupport;

/**
 * Stand-in for the host app's popup component base (a platform DialogFragment): binds its events
 * while created, reports orientation changes, and offers the host's helpers, among them a status
 * area (the child fragment tagged "STATUS_TAG") for the loading and no-data views.
 */
public class BasePopupComponent extends DialogFragment implements EventCompat {
    public static final String STATUS_TAG = "STATUS_TAG";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onEventBind();
    }

    @Override
    public void onDestroy() {
        onEventUnBind();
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

    /** Shows the no-data view with the given picture and text in this component's status area. */
    public void showNoData(View rootView, int resId, CharSequence textMsg) {
    }

    public void showNoData(int resId, int textResId) {
        showNoData(getView(), resId, getString(textResId));
    }

    /** Replaces the status view with a loading indicator (status changes apply in call order). */
    public void showLoading() {
        getChildFragmentManager().executePendingTransactions();
        Fragment status = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null && status.getId() != 0) {
            getChildFragmentManager().beginTransaction()
                    .replace(status.getId(), new LoadingFragment(), STATUS_TAG).commitAllowingStateLoss();
        }
    }

    /** Removes the status view, showing the content under it. */
    public void hideStatus() {
        getChildFragmentManager().executePendingTransactions();
        Fragment status = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null) {
            getChildFragmentManager().beginTransaction().remove(status).commitAllowingStateLoss();
        }
    }

    public static class LoadingFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new ProgressBar(inflater.getContext());
        }
    }
}
