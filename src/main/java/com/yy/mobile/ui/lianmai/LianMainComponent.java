/*
 * A dialog for requesting and cancelling a link with the current top-mic user. Tapping apply sends
 * the request and locks the button. The response event switches between the apply button and the
 * cancel button plus the waiting view, tick events drive that view's countdown, and a timeout
 * returns to the apply state. Cancelling, an invite from the top-mic user, the switch turning off,
 * or a tap outside the content each dismiss it. Handlers use views set in initView, and events
 * arrive only after onEventBind binds the binder.
 */
package com.yy.mobile.ui.lianmai;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onCancelLianMaiWithNoParams_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onInviteLianMai_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiAppRsp_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiTick_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiTimeout_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.lianmai.ILianMaiCore;
import com.yymobile.core.plugincenter.IPluginCenterCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;

/**
 * 连麦对话框。
 */
public class LianMainComponent extends BasePopupComponent implements EventCompat, View.OnClickListener {
    private final static String TAG = "LianMainComponent";

    private View rootView;

    private Button mApplyButton;

    private Button mCancelButton;

    private LainMainLoadingView mLoadingView;

    /**
     * A plain factory that bundles no arguments.
     */
    public static LianMainComponent newInstance() {
        return new LianMainComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_lianmai_layout, container, false);
        // Taps on the root outside the content close the dialog. The content container swallows
        // its own touches, so they never reach this listener.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        initView();

        return rootView;
    }

    private void initView() {
        mApplyButton = rootView.findViewById(R.id.apply);
        mCancelButton = rootView.findViewById(R.id.cancel);
        mLoadingView = rootView.findViewById(R.id.content);

        mApplyButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);

        // Consume touches on the content so they don't reach the dismissing root view
        rootView.findViewById(R.id.lianmai_container).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // If the core reports isLainMaing, the dialog reopens in the waiting state without
        // restarting the timer, so the countdown continues.
        if (ICoreManagerBase.getCore(ILianMaiCore.class).isLainMaing()) {
            mApplyButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mLoadingView.setLoadingShow(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.apply) {
            ICoreManagerBase.getCore(IPluginCenterCore.class).getCurrentActivatedPlugin();

            // The request targets the current top-mic uid.
            ICoreManagerBase.getCore(ILianMaiCore.class).applyLianMai(ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId());

            // The button stays disabled and relabelled until onLianMaiAppRsp restores both,
            // whether the request succeeded or failed.
            mApplyButton.setClickable(false);
            mApplyButton.setText(R.string.lianmai_applying);

            CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic_Channel_5_12(LoginUtil.getUid(), "51029", "0002", "");
        } else if (v.getId() == R.id.cancel) {
            // The core is cleared and the dialog dismissed before the no-parameter cancel event is
            // posted to other listeners.
            cancelLianMai();
            RxBus.getDefault().post(new ILianMaiClient_onCancelLianMaiWithNoParams_EventArgs());

            CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic_Channel_5_12(LoginUtil.getUid(), "51029", "0003", "");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window is transparent, undimmed and bottom-gravity; fullscreen is added only in
        // landscape.
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        if (Configuration.ORIENTATION_LANDSCAPE ==
            getResources().getConfiguration().orientation) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        return dialog;
    }


    @BusEvent(sync = true)
    public void onLianMaiAppRsp(ILianMaiClient_onLianMaiAppRsp_EventArgs arg) {
        boolean success = arg.getSuccess();
        // On success, setLoadingShow(true) restarts the core timer so the countdown begins afresh.
        // On failure, the view returns to the apply state and the animation stops.
        if (success) {
            mApplyButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mLoadingView.setLoadingShow(true);
        } else {
            mApplyButton.setVisibility(View.VISIBLE);
            mCancelButton.setVisibility(View.GONE);
            mLoadingView.setNormalShow();
        }

        // This runs on both outcomes to undo the lock set in onClick.
        mApplyButton.setClickable(true);
        mApplyButton.setText(R.string.lianmai_apply);
    }

    @BusEvent(sync = true)
    public void onLianMaiTick(ILianMaiClient_onLianMaiTick_EventArgs arg) {
        long millisUntilFinished = arg.getMillisUntilFinished();

        // Unwraps the millisecond value and delegates to the overload, which formats it in the
        // waiting view.
        onLianMaiTick(millisUntilFinished);
    }

    public void onLianMaiTick(long millisUntilFinished) {
        mLoadingView.onLianMaiTick(millisUntilFinished);
    }

    @BusEvent(sync = true)
    public void onLianMaiTimeout(ILianMaiClient_onLianMaiTimeout_EventArgs arg) {
        // Only the UI is reset here; the core timer and flag are not touched.
        mApplyButton.setVisibility(View.VISIBLE);
        mCancelButton.setVisibility(View.GONE);
        mLoadingView.setNormalShow();
    }

    private void cancelLianMai() {
        // The pending flag is cleared and the timer stopped before the core cancel call, and then
        // the dialog closes.
        ICoreManagerBase.getCore(ILianMaiCore.class).setLainMaing(false);
        ICoreManagerBase.getCore(ILianMaiCore.class).cancelLianMaiTimer();
        ICoreManagerBase.getCore(ILianMaiCore.class).cancelLianMai();

        dismissAllowingStateLoss();
    }

    @BusEvent(sync = true)
    public void onInviteLianMai(ILianMaiClient_onInviteLianMai_EventArgs arg) {
        final long inviter = arg.getInviter();
        // Only an invite from the user this dialog applies to closes it; invites from anyone else
        // are ignored.
        if (ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId() == inviter) {
            dismissAllowingStateLoss();
        }
    }

    @BusEvent(sync = true)
    public void onLianMaiSwitchChanged(IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs arg) {
        boolean show = arg.getIsShow();
        // The dialog closes when the switch reports the feature hidden; a true value leaves it
        // open.
        if(!show) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the loading view's pending anchor-info listener. mLoadingView is set in
        // onCreateView, so this assumes the view was created.
        mLoadingView.dismiss();
        super.onDestroy();
    }

    @Override
    public void onEventBind() {
        // The parent binds its own events first. This binder is created once and reused on later
        // binds.
        super.onEventBind();
        if (mSniperEventBinder == null) {
            mSniperEventBinder = new LianMainComponent$$EventBinder();
        }
        mSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mSniperEventBinder != null) {
            mSniperEventBinder.unBindEvent();
        }
    }

    private EventBinder mSniperEventBinder;

}
