/*
 * Adapts GiftComponent to the IMulLianMaiCore gift flow: the tab bar and recharge text are hidden,
 * a plugin action is started into the bottom view, and the recipient and extra send data come from
 * the gift token pair IMulLianMaiCore holds. A SmallLifeCycleAction made in onCreate is told about
 * the view and destroy steps.
 */
package com.yy.mobile.ui.gift;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.android.small.Small;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.lianmai.IMulLianMaiCore;
import com.yymobile.event.action.SmallLifeCycleAction;

import java.util.HashMap;
import java.util.Map;

public class MultipleGiftComponent extends GiftComponent {

    /**
     * Created in onCreate, so every later lifecycle call needs onCreate to have run first.
     */
    private SmallLifeCycleAction mLifeCycleAction;

    public static MultipleGiftComponent newInstance() {
        MultipleGiftComponent f = new MultipleGiftComponent();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifeCycleAction = new SmallLifeCycleAction("MultipleGiftComponent");
        mLifeCycleAction.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MLog.debug("GiftComponent", "onCreateView");
        // The base view is built first because initMultipleGiftView changes the base's tab,
        // recharge and bottom views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mLifeCycleAction.onCreateView();
        initMultipleGiftView();
        updateMultPKController();
        return view;
    }

    private void initMultipleGiftView() {
        giftTabLayout.setVisibility(View.GONE);
        mRechargeTv.setVisibility(View.GONE);

        // The plugin action is only started when the bottom view can hold children.
        if (mBottomView instanceof ViewGroup) {
            Intent intent = new Intent("MULTIPLE_LIVE_VIDEO_CREATE_GIF_RECEIPT_VIEW_ACTION");
            Small.startAction(intent, getActivity(), (ViewGroup) mBottomView);
            MLog.info("GiftComponent", "[initMultipleGiftView] startAction");
        }
    }

    @Override
    protected boolean isCanSendArGift() {
        toast("当前主播设备或版本不支持播放特效，赠送失败");
        return false;
    }

    @Override
    protected Map<String, String> getExtendInfo() {
        Map<String, String> extendInfo = new HashMap<>();
        //礼物token及接收者uid
        Pair<Long, String> pair = ICoreManagerBase.getCore(IMulLianMaiCore.class).getGiftTokenPair();
        final String token = pair != null ? pair.second : null;
        final Long toUid = pair != null ? pair.first : null;
        // With no pair or no token, the base extend info is used. With a token, only these four
        // keys are sent, so no base entries are included.
        if (!StringUtils.isEmpty(token)) {
            extendInfo.put("client_show_style_tag", "1");
            extendInfo.put("prop_recipient_sign", token);
            extendInfo.put("7", "true");
            extendInfo.put("toId", toUid + "");
            return extendInfo;
        }
        return super.getExtendInfo();
    }

    @Override
    protected long getSendToUid() {
        try {
            Pair<Long, String> pair = ICoreManagerBase.getCore(IMulLianMaiCore.class).getGiftTokenPair();
            // A null pair throws here and is caught, so the recipient falls back to 0.
            return pair.first;
        } catch (Throwable e) {
            MLog.error("GiftComponent", "[getSendToUid] ex=" + e);
        }
        return 0;
    }

    @Override
    public void onDestroy() {
        // The action is told before the base tears down.
        mLifeCycleAction.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The action is told before the base view is torn down.
        mLifeCycleAction.onDestroyView();
        super.onDestroyView();
    }
}
