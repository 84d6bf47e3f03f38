/*
 * Shows the second mic's nickname and a follow button image as an overlay on the live video,
 * placed by orientation and template type. The template flag travels from newInstance through the
 * fragment arguments into onCreate. It decides both the touch-bus attach and detach and the
 * margins chosen in layoutSecondVideoInfoPosition. Once the view is built, onViewCreated binds the
 * event binder and calls showComponentLayout. That method checks the stream info, takes either
 * layout params held by ISecondVideoInfoCore or computed ones, then shows or hides the root
 * according to the clear-screen state. Layout params pushed later over the bus go through the same
 * onExternalParamsUpdateLocation path.
 */
package com.yy.mobile.ui.programinfo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.mobile.entlive.events.ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.liveapi.user.personalinfocard.PersonalInfoCardBuilder;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.metadata.AudienceMetadataManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.ui.basicchanneltemplate.Temp;
import com.yy.mobile.ui.basicfunction.ScreenSizeUtils;
import com.yy.mobile.ui.channeltemplate.template.mobilelive.touchhandler.handler.SecondVideoInfoClickHandler;
import com.yy.mobile.ui.meidabasicvideoview.compat.mixlayout.layoutparser.VideoLayoutConstants;
import com.yy.mobile.ui.programinfo.uicore.ISecondVideoInfoCore;
import com.yy.mobile.ui.touch.uicore.ITouchCore;
import com.yy.mobile.ui.utils.DensityUtil;
import com.yy.mobile.util.ActivityUtilKt;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.statistic.IHiidoStatisticNewCore;

import java.util.HashMap;
import java.util.Map;

import mobile.yy.com.toucheventbus.TouchEventBus;

import org.jetbrains.annotations.NotNull;

/**
 * Clicks on both the nickname and the button image arrive in onClick, which tells them apart by
 * view id.
 */
public class SecondVideoInfoComponent extends BaseSecondVideoInfoComponent implements View.OnClickListener, VideoPlayStatusListener {
    /**
     * Arguments key for the template flag, read back in onCreate with false as the default.
     */
    private static final String PARAM_KEY_NEW_TEMPLATE = "PARAM_KEY_NEW_TEMPLATE";
    public static final String TAG = "SecondVideoInfoComponent";
    protected View rootView;
    protected ImageView mImageViewBg; // 麦位
    protected TextView mTextView; // 昵称
    /**
     * Stays false when the no-argument newInstance is used, since that sets no arguments, so that
     * path gets the old-template margins and no touch-bus attach.
     */
    private boolean isEntNewTemplate = false;

    public static SecondVideoInfoComponent newInstance(boolean isEntNewTemplate) {
        SecondVideoInfoComponent videoInfoComponent = new SecondVideoInfoComponent();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_KEY_NEW_TEMPLATE, isEntNewTemplate);
        videoInfoComponent.setArguments(bundle);
        return videoInfoComponent;
    }

    public static SecondVideoInfoComponent newInstance() {
        return new SecondVideoInfoComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isEntNewTemplate = getArguments().getBoolean(PARAM_KEY_NEW_TEMPLATE, false);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. layoutSecondVideoInfoPosition later casts
        // the root to RelativeLayout, so any layout returned by getLayoutResId must have a
        // RelativeLayout root.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        mImageViewBg = rootView.findViewById(R.id.mic_pic_bg);
        mImageViewBg.setImageResource(getFollowBtnResId());
        mTextView = rootView.findViewById(R.id.right_mic_txt);
        mTextView.setOnClickListener(this);
        // The nickname starts hidden and becomes visible only once setNickName receives a
        // non-empty name.
        mTextView.setVisibility(View.GONE);
        mImageViewBg.setOnClickListener(this);
        // Attaching to the touch bus only for the new template must match the detach in
        // onDestroyView and onDestroy, which check the same flag.
        if (isEntNewTemplate) {
            TouchEventBus.of(SecondVideoInfoClickHandler.class).attach(rootView);
        }
        return rootView;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_basic_second_video_info_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created once and reused: it is unbound in onDestroyView and bound again here if the view
        // is recreated.
        if (mSecondVideoInfoComponentSniperEventBinder == null) {
            mSecondVideoInfoComponentSniperEventBinder = new SecondVideoInfoComponent$$EventBinder();
        }
        // Binding comes before super.onViewCreated and showComponentLayout, so bus events can
        // reach this fragment before the first layout pass.
        mSecondVideoInfoComponentSniperEventBinder.bindEvent(this);
        super.onViewCreated(view, savedInstanceState);
        showComponentLayout();
        MLog.info(TAG, "onViewCreated: isEntNewTemplate=%s, mSecondMicUid=%s", isEntNewTemplate, mSecondMicUid);
    }

    @Override
    public void showComponentLayout() {
        MLog.info(TAG, "showComponentLayout:");
        // 判断数据
        if (!isSecondStreamInfoValid()) {
            // Invalid stream info hides the overlay and skips layout entirely.
            hideRootView();
            return;
        }
        // 切换布局
        if (ICoreManagerBase.getCore(ISecondVideoInfoCore.class).getLayoutParams() != null) {
            onExternalParamsUpdateLocation(ICoreManagerBase.getCore(ISecondVideoInfoCore.class).getLayoutParams());
        } else {
            layoutSecondVideoInfoPosition(isLandscape);
        }
        // 显示布局
        if (!ICoreManagerBase.getCore(ITouchCore.class).getClearScreenSate()) {
            // Shown only when the screen is not cleared; in the cleared state the overlay stays
            // hidden even with valid info.
            showRootView();
        } else {
            hideRootView();
        }
    }

    @Override
    public void hideComponentLayout() {
        MLog.info(TAG, "hideComponentLayout:");
        // An empty name clears the text but leaves the nickname's visibility as it was.
        setNickName("");
        // Passing true hides the button image and removes its click listener.
        setFollowState(true);
        hideRootView();
    }

    @Override
    protected void setNickName(String nickName) {
        if (mTextView != null) {
            if (!StringUtils.isEmpty(nickName)) {
                mTextView.setVisibility(View.VISIBLE);
            }
            mTextView.setText(nickName);
        }
    }

    @Override
    protected void setFollowState(boolean isFollowed) {
        // Both branches set the same image; they differ only in visibility, click handling and the
        // nickname's right padding.
        if (isFollowed) {
            mImageViewBg.setImageResource(getFollowBtnResId());
            // INVISIBLE rather than GONE keeps the image's space in the layout.
            mImageViewBg.setVisibility(View.INVISIBLE);
            mImageViewBg.setOnClickListener(null);
            mTextView.setPadding(DensityUtil.dip2px(getActivity(), 8), 0, DensityUtil.dip2px(getActivity(), 8), 0);
        } else {
            mImageViewBg.setImageResource(getFollowBtnResId());
            mImageViewBg.setVisibility(View.VISIBLE);
            mImageViewBg.setOnClickListener(this);
            // The right padding grows from 8 dp to 24 dp while the button is visible; at a density
            // of 3 that is about 72 px instead of 24 px.
            mTextView.setPadding(DensityUtil.dip2px(getActivity(), 8), 0, DensityUtil.dip2px(getActivity(), 24), 0);
        }
    }

    /**
     * Null params, or a call before the view exists, are ignored, so an early bus event leaves the
     * layout untouched.
     */
    private void onExternalParamsUpdateLocation(RelativeLayout.LayoutParams layoutParams) {
        if (layoutParams != null && rootView != null) {
            rootView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Applies params from the bus straight to the root, bypassing the computed position and the
     * visibility checks in showComponentLayout.
     */
    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onSetSecondVideoMeasureUILocation(ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs busEventArgs) {
        RelativeLayout.LayoutParams layoutParams = busEventArgs.mLayoutParams;
        onExternalParamsUpdateLocation(layoutParams);
    }

    private void layoutSecondVideoInfoPosition(boolean isLandscape) {
        MLog.debug(TAG, "layoutSecondVideoInfoPosition: isEntNewTemplate=%s, isLandscape=%s", isEntNewTemplate, isLandscape);
        // Full width and wrap height; horizontal placement comes from the margins plus the gravity
        // set on the root.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 四个参数分别为：left（左外边距）, top（上外边距）, right（右外边距）, bottom（下外边距）。
        int left = 0, top = 0, right = 0, bottom = 0, gravity = Gravity.LEFT;
        // Four cases. Landscape with the new template uses a fixed 15 dp left and 12 dp top, while
        // the old template offsets from calculateCommonVideoX/Y by 10 dp and 50 dp. Portrait with
        // the new template aligns right with a 36 dp top and 10 dp right, while the old template
        // offsets by 4 dp each way.
        if (isLandscape) {
            if (isEntNewTemplate) {
                left = DensityUtil.dip2px(getActivity(), 15);
                top = DensityUtil.dip2px(getActivity(), 12);
            } else {
                left = (calculateCommonVideoX() + DensityUtil.dip2px(getActivity(), 10));
                top = (calculateCommonVideoY() + DensityUtil.dip2px(getActivity(), 50));
            }
        } else {
            if (isEntNewTemplate) {
                top = (DensityUtil.dip2px(getActivity(), 36));
                right = DensityUtil.dip2px(getActivity(), 10);
                gravity = Gravity.RIGHT;
            } else {
                // Worked case: with a window height of 1920 px including bars and a density of 3,
                // left is 960 + 12 = 972 px, and top is DEFAULT_VIDEO_TOP in pixels plus 12.
                left = (calculateCommonVideoX() + DensityUtil.dip2px(getActivity(), 4));
                top = (calculateCommonVideoY() + DensityUtil.dip2px(getActivity(), 4));
            }
        }
        MLog.info(TAG, "layoutSecondVideoInfoPosition: left=%s, top=%s, right=%s, bottom=%s, gravity=%s", left, top, right, bottom, gravity);
        layoutParams.setMargins(left, top, right, bottom);
        rootView.setLayoutParams(layoutParams);
        ((RelativeLayout) rootView).setHorizontalGravity(gravity);
        // Lifts the overlay above its siblings before it is made visible; showRootView still does
        // nothing during arena live.
        rootView.bringToFront();
        showRootView();
    }

    protected int calculateCommonVideoX() {
        // Half the window height with bars included, in pixels.
        return ScreenSizeUtils.getWindowHeightIncludeBars(getActivity()) / 2;
    }

    protected int calculateCommonVideoY() {
        // In landscape the video top is taken as 0; otherwise DEFAULT_VIDEO_TOP is converted from
        // dp to pixels.
        if (ActivityUtilKt.isLandScape(getActivity())) {
            return 0;
        }
        return (int) ResolutionUtils.convertDpToPixel(VideoLayoutConstants.DEFAULT_VIDEO_TOP, getContext());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mic_pic_bg) {
            // Network is checked before login, so an offline user gets the network toast even when
            // logged out.
            if (!isNetworkAvailable()) {
                checkNetToast();
                return;
            }
            if (!isLogined()) {
                // 未登录
                showLoginDialog();
            } else {
                // Without a positive mSecondMicUid, a logged-in click has no effect.
                if (mSecondMicUid > 0) {
                    clickProfileAnchor();
                    // The statistic carries the current top-mic id and the channel's topSid, not
                    // the second mic's uid.
                    ChannelInfo channelInfo = ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo();
                    long anchorId = ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId(); // 上麦主播ID
                    long channelId = channelInfo.topSid; // 主播频道ID
                    Map<String, String> map = new HashMap<>();
                    map.put("key1", String.valueOf(anchorId));
                    map.put("key2", String.valueOf(channelId));
                    CoreFactory.getCore(IHiidoStatisticNewCore.class).sendEventStatistic("10001", "0004", map);
                }
            }
        } else if (v.getId() == R.id.right_mic_txt) {
            // 点击昵称，弹出个人名片对话框
            boolean isSocial = "social".equals(Temp.getCurrentBussinessId());
            // In the social business the card omits the noble, contribution and treasure sections.
            // Unlike the button path, this path checks neither network, login nor the uid.
            new PersonalInfoCardBuilder(mSecondMicUid)
                .setCanCheckAnchorMicOrder(false)
                .setHasDimBehind(true)
                .setHasNoble(!isSocial)
                .setShowContribution(!isSocial)
                .setShowTrasureLove(!isSocial)
                .withFragmentManager(getChildFragmentManager())
                .show();
            CoreFactory.getCore(IHiidoStatisticCore.class)
                .sendEventStatistic_Channel(LoginUtil.getUid(), "51001", "0004");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hiding first lets showComponentLayout decide visibility afresh for the new orientation.
        hideRootView();
        showComponentLayout();
    }

    public void showRootView() {
        // During arena live this method never makes the root visible.
        if (AudienceMetadataManager.getInstance().isArenaLive()){
            return;
        }
        // Skipping an already visible root avoids a redundant set and log line.
        if (rootView != null && rootView.getVisibility() != View.VISIBLE) {
            rootView.setVisibility(View.VISIBLE);
            MLog.info(TAG, "showRootView:");
        }
    }

    public void hideRootView() {
        if (rootView != null && rootView.getVisibility() != View.GONE) {
            rootView.setVisibility(View.GONE);
            MLog.info(TAG, "hideRootView:");
        }
    }

    protected int getFollowBtnResId() {
        return R.drawable.second_video_info_unmic_selector;
    }

    @Override
    public void onDestroy() {
        // Mirrors the attach in onCreateView; onDestroyView runs the same detach under the same
        // flag.
        if (isEntNewTemplate) {
            TouchEventBus.of(SecondVideoInfoClickHandler.class).dettach(rootView);
        }
        super.onDestroy();
    }

    /**
     * Null until the first onViewCreated, hence the check in onDestroyView.
     */
    private EventBinder mSecondVideoInfoComponentSniperEventBinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isEntNewTemplate) {
            TouchEventBus.of(SecondVideoInfoClickHandler.class).dettach(rootView);
        }
        // Stops bus delivery once the view is gone, pairing with the bind in onViewCreated.
        if (mSecondVideoInfoComponentSniperEventBinder != null) {
            mSecondVideoInfoComponentSniperEventBinder.unBindEvent();
        }
    }
}
