/*
 * Holds the live room's interaction button bars, one for portrait and one for landscape (share,
 * chat, rotate, slide menu, danmu switch), and swaps between them when the orientation changes.
 * onCreate reads the visibility flags from the arguments. onCreateView inflates the layout and
 * wires the listeners. onViewCreated binds the bus event handlers, and onDestroyView unbinds them
 * and releases the views' listeners. Bus events from the channel, chat, profile and plugin cores
 * update shared fields such as forceScreenMode, isExpandBusinessFragmentVisible and
 * mChatFastSpeechList, which the click listeners and onOrientationChanged later read. Time spent
 * in landscape is tracked through LandscapeStat: configuration changes mark and report it, and so
 * do danmu clicks and clean-screen swipes.
 */
package com.yy.mobile.ui.profile;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.duowan.mobile.entlive.events.IChatEmotionClient_onGetSpeechList_EventArgs;
import com.duowan.mobile.entlive.events.IDanmuViewBasicClient_onClickSwitchDanmuStatus_EventArgs;
import com.duowan.mobile.entlive.events.IDanmuViewBasicClient_switchShowDanmuStatus_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs;
import com.duowan.mobile.entlive.events.ITouchClearScreen_EventArgs;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.live.module.giftdanmu.LiveDanMuUtil;
import com.yy.live.module.giftmodule.GiftIconViewController;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.liveapi.chatemotion.data.ChatFastSpeech;
import com.yy.mobile.liveapi.chatemotion.uicore.IChatEmotionCore;
import com.yy.mobile.liveapi.plugins.IPluginRenderApi;
import com.yy.mobile.plugin.Plugins;
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onSwitchSlideRedDot_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs;
import com.yy.mobile.plugin.main.events.IChatEmotionClient_onChatInputSwitch_EventArgs;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onBasketballStateChanged_EventArgs;
import com.yy.mobile.plugin.main.events.IProfileBasicClient_showExpandBusinessLayout_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.PluginBus;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.metadata.AudienceMetadataManager;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.basicfunction.ScreenRotationUtils;
import com.yy.mobile.ui.basicfunction.uicore.IBasicFunctionCore;
import com.yy.mobile.ui.chatemotion.ShowChatPresenter;
import com.yy.mobile.ui.chatemotion.uicore.ILiveFilterCore;
import com.yy.mobile.ui.guess.LiveGuessView;
import com.yy.mobile.ui.guess.controller.EntertaimentSportGuessController;
import com.yy.mobile.ui.profile.uicore.IProfileBasicCore;
import com.yy.mobile.ui.utils.DensityUtil;
import com.yy.mobile.ui.utils.NoRepeatClickListener;
import com.yy.mobile.util.ActivityUtilKt;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.share.ShareUtils;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.lianmai.ILianMaiCore;
import com.yymobile.core.lianmai.LianMaiAuthExInfo;
import com.yymobile.core.pullperson.AnswerCardStateEventArgs;
import com.yymobile.core.statistic.IHiidoStatisticCore;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动区域组件
 * Interactive Expand Component
 */
public class OldInteractiveExpandComponent extends Component {
    /**
     * Argument keys read in onCreate. Each defaults to true when it is absent, so a component
     * built by newInstance shows all of these controls unless the caller puts false into the
     * bundle.
     */
    public static final String SHOW_LIANMAI = "ShowLianMaiBtn";
    public static final String SHOW_ROTATE = "ShowRotateView";
    public static final String SHOW_SHARE = "ShowShareView";

    private static final String TAG = "InteractiveExpandComponent";

    /**
     * 是否在横屏状态
     */
    private boolean mIsLandscape = false;


    private GiftIconViewController mGiftIconViewController;

    /**
     * Set only by a successful inflate in onCreateView, and every later findViewById goes through
     * it; when inflation throws, onCreateView returns early and none of the view fields or
     * listeners are set.
     */
    private View mRootView = null;

    /**
     * Written by showExpandBusinessLayout but applied only in onRightLayoutChange, which runs on
     * orientation change, so a new value takes visible effect at the next rotation.
     */
    private boolean isExpandBusinessFragmentVisible = false;

    /**
     * 竖屏状态分享按钮
     */
    private View mShareViewPortrait = null;
    /**
     * 竖屏状态聊天按钮
     */
    private View mChatViewPortrait = null;
    /**
     * 横屏状态弹幕开关按钮
     */
    private ImageView mDanmuViewLandscape = null;
    /**
     * 竖屏状态旋转按钮
     */
    private View mRotateViewPortrait = null;
    /**
     * 横屏状态旋转按钮
     */
    private View mRotateViewLandscape = null; //横屏状态旋转按钮
    /**
     * 竖屏状态的侧滑菜单按钮
     */
    private View mSlideMenuViewPortrait = null;

    /**
     * Portrait-only right-hand container. onRightLayoutChange ties its visibility to the expand
     * flag and orientation, and it is set to null in onDestroyView.
     */
    private ViewGroup mRightLayoutPortrait = null;
    private ViewGroup mExpandBusinessLayout = null;

    private View mBizContainer;
    private LiveGuessView mSportGuessView;
    private ViewGroup mBtnPayOne;

    /**
     * 控制竖横屏状态切换区域
     */
    private View mViewPortrait = null;
    private View mViewLandscape = null;

    private IProfileBasicCore mProfileBasicCore = null;

    /**
     * Hot words handed to the long-press popup. It starts empty, so a long press before
     * onGetSpeechList arrives passes an empty list; afterwards it is replaced by the words of the
     * first speech entry.
     */
    private List<String> mChatFastSpeechList = new ArrayList<>();
    private HotwordPopupWindow mHotwordPopupWindow;

    private LianMaiAuthExInfo mLianMaiAuthExInfo = null;

    /**
     * Filled in onCreate and filled lazily by getBasicFunctionCore, so code should read it through
     * that getter.
     */
    private IBasicFunctionCore mBasicFunctionCore;
    /**
     * 红点
     */
    private ImageView imgSlideRedDotPortrait;
    private ImageView imgDanmuMenuRedDotLandscape;


    /**
     * Attaches an empty Bundle so that getArguments is never null in onCreate and every SHOW_ flag
     * falls back to true; callers may add SHOW_LIANMAI, SHOW_ROTATE or SHOW_SHARE booleans to this
     * bundle before attaching.
     */
    public static OldInteractiveExpandComponent newInstance() {
        OldInteractiveExpandComponent interactiveExpandComponent = new OldInteractiveExpandComponent();
        Bundle bundle = new Bundle();
        interactiveExpandComponent.setArguments(bundle);

        return interactiveExpandComponent;
    }

    private ShowChatPresenter mShowChatPresenter;
    private View mMenuViewPortrait;

    /**
     * Landscape tracker: mark() is called when the configuration turns landscape, report(true,
     * ...) when it turns portrait and in onDestroyView, and report(false, ...) on danmu clicks and
     * clean-screen swipes.
     */
    private LandscapeStat mLandscapeStat = new LandscapeStat();
    private FrameLayout mPortraitCommentButtonStyleFly;

    private boolean mShowLianMaiBtn = true;

    private boolean mShowRotateView = true;
    private boolean mShowShareView = true;

    /**
     * Emptied in onDestroyView with clear(), which disposes what it holds but leaves the container
     * usable if the view is created again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public OldInteractiveExpandComponent() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Primes the cached core so later getBasicFunctionCore calls skip the lookup.
        mBasicFunctionCore = getBasicFunctionCore();
        mProfileBasicCore = ICoreManagerBase.getCore(IProfileBasicCore.class);
        mShowChatPresenter = new ShowChatPresenter();

        // Read here, before onCreateView, because view creation uses mShowShareView and
        // mShowRotateView to hide buttons right after inflation.
        if (getArguments() != null) {
            mShowLianMaiBtn = getArguments().getBoolean(SHOW_LIANMAI, true);

            mShowRotateView = getArguments().getBoolean(SHOW_ROTATE, true);

            mShowShareView = getArguments().getBoolean(SHOW_SHARE, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation failures, including running out of memory, are logged rather than thrown. The
        // method then returns whatever mRootView already holds, which is null on a first creation,
        // and skips all view setup below.
        try {
            mRootView = inflater.inflate(R.layout.fragment_interactive_expand, container, false);
        } catch (InflateException e) {
            MLog.error(TAG, "InteractiveExpandComponent onCreateView()" + e);
            return mRootView;
        } catch (OutOfMemoryError e) {
            MLog.error(TAG, "InteractiveExpandComponent onCreateView()" + e);
            return mRootView;
        }
        mViewPortrait = mRootView.findViewById(R.id.interactive_expand_portrait);
        mViewLandscape = mRootView.findViewById(R.id.interactive_expand_landscape);
        mShareViewPortrait = mRootView.findViewById(R.id.btn_share_portrait);
        mChatViewPortrait = mRootView.findViewById(R.id.btn_chat_portrait);
        mRotateViewPortrait = mRootView.findViewById(R.id.btn_rotate_portrait);
        mRotateViewLandscape = mRootView.findViewById(R.id.btn_rotate_landscape);
        mSlideMenuViewPortrait = mRootView.findViewById(R.id.btn_slide_menu_portrait);
        mDanmuViewLandscape = mRootView.findViewById(R.id.btn_danmu_landscape);
        imgSlideRedDotPortrait = mRootView.findViewById(R.id.img_slide_red_dot_portrait);
        imgDanmuMenuRedDotLandscape = mRootView.findViewById(R.id.img_danmu_red_dot_landscape);
        mRightLayoutPortrait = mRootView.findViewById(R.id.right_layout_portrait);
        // One rotate listener serves both the portrait and landscape buttons, because it checks
        // the activity's current orientation at click time to pick the direction.
        mShareViewPortrait.setOnClickListener(mShareOnClickListener);
        mChatViewPortrait.setOnClickListener(mChatOnClickListener);
        mChatViewPortrait.setOnLongClickListener(mChatOnLongClickListener);
        mRotateViewPortrait.setOnClickListener(mRotateOnClickListener);
        mRotateViewLandscape.setOnClickListener(mRotateOnClickListener);
        mSlideMenuViewPortrait.setOnClickListener(mSlideMenuOnClickListener);
        mDanmuViewLandscape.setOnClickListener(onDanmuClickListener);

        // The gift icon controller builds its views inside the root. onOrientationChanged tells it
        // about rotations, and onDestroyView destroys it.
        mGiftIconViewController = new GiftIconViewController();
        mGiftIconViewController.attach(getActivity());
        mGiftIconViewController.create(savedInstanceState, (ViewGroup) mRootView);


        // Argument-driven hiding happens once at creation; nothing in this class shows these
        // buttons again.
        if (!mShowShareView){
            mShareViewPortrait.setVisibility(View.GONE);
        }

        if (!mShowRotateView){
            mRotateViewPortrait.setVisibility(View.GONE);
        }

        // The portrait rotate button is also hidden when the face plugin is already in PK or
        // self-playing state at creation. onBasketballStateChanged can later hide or show it
        // again.
        IPluginRenderApi renderApi = CoreApiManager.getInstance().getApi(IPluginRenderApi.class);
        if (renderApi != null) {
            IPluginRenderApi.State state = renderApi.getPluginState(Plugins.FaceLiminate.pluginId());
            if (state == IPluginRenderApi.State.PK_PLAYING_STATE || state == IPluginRenderApi.State.SELF_PLAYING_STATE) {
                mRotateViewPortrait.setVisibility(View.GONE);
            }
        }
        initGuessView(mRootView);

        return mRootView;
    }

    /**
     * The guess view gets a new controller each time the view is created; its resume, pause and
     * destroy calls are forwarded from this component's lifecycle.
     */
    private void initGuessView(View rootView) {
        mSportGuessView = rootView.findViewById(R.id.live_btn_sportguess);
        mSportGuessView.setController(new EntertaimentSportGuessController());
    }

    /**
     * Swaps the portrait share button's listener according to the event; a null event is ignored.
     * It relies on mShareViewPortrait existing, which holds because handlers are bound only in
     * onViewCreated.
     */
    @BusEvent(busName = "Live", busType = 1)
    public void answerCardSwitch(AnswerCardStateEventArgs eventArgs) {
        if (eventArgs != null) {
            MLog.info(TAG, "answerCardSwitch =" + eventArgs.showNewShare);
            if (eventArgs.showNewShare) {
                mShareViewPortrait.setOnClickListener(mAnswerCardShareOnClickListener);
            } else {
                mShareViewPortrait.setOnClickListener(mShareOnClickListener);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The generated binder is created once and reused. Binding happens after the views exist,
        // so handlers that touch view fields do not see them null; onDestroyView unbinds it.
        if (mOldInteractiveExpandComponentSniperEventBinder == null) {
            mOldInteractiveExpandComponentSniperEventBinder = new OldInteractiveExpandComponent$$EventBinder();
        }
        mOldInteractiveExpandComponentSniperEventBinder.bindEvent(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the chat emotion core for the quick-speech list; the answer comes back
        // asynchronously through onGetSpeechList.
        if (ICoreManagerBase.getCore(IChatEmotionCore.class) != null) {
            ICoreManagerBase.getCore(IChatEmotionCore.class).getQuickSpeech();
        }
        if (null != mSportGuessView) {
            mSportGuessView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mSportGuessView) {
            mSportGuessView.onPause();
        }
    }

    /**
     * Detaches click listeners so the views no longer reach this component, ends the guess view
     * and gift controller, and resets the orientation flag before unbinding bus events.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mShareViewPortrait != null) {
            mShareViewPortrait.setOnClickListener(null);
        }

        if (mRotateViewPortrait != null) {
            mRotateViewPortrait.setOnClickListener(null);
        }
        if (mRotateViewLandscape != null) {
            mRotateViewLandscape.setOnClickListener(null);
        }
        if (mSlideMenuViewPortrait != null) {
            mSlideMenuViewPortrait.setOnClickListener(null);
        }
        if (mChatViewPortrait != null) {
            mChatViewPortrait.setOnClickListener(null);
        }
        if (null != mSportGuessView) {
            mSportGuessView.onDestroy();
        }
        mExpandBusinessLayout = null;
        mRightLayoutPortrait = null;
        mIsLandscape = false;
        // Closes any open landscape record when the view goes away, in the same way a return to
        // portrait does.
        mLandscapeStat.report(true, getActivity());
        if (mGiftIconViewController != null) {
            mGiftIconViewController.destroy();
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Unbinding last stops bus events from reaching views that have just been released.
        if (mOldInteractiveExpandComponentSniperEventBinder != null) {
            mOldInteractiveExpandComponentSniperEventBinder.unBindEvent();
        }
    }

    /**
     * Moves mBizContainer between the root (portrait) and the landscape bar, and returns early if
     * it is null. In landscape it is inserted just after the landscape rotate button with a 10dp
     * left margin; for example, if that button sits at index 2, the container goes to index 3. In
     * portrait it goes back into the root, aligned to the bottom, right of the portrait bar, with
     * 10dp left and 8dp bottom margins.
     */
    private void changeBizContainerPosition() {
        if (null == mBizContainer) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mBizContainer.getLayoutParams();
        if (mIsLandscape) {
            ((ViewGroup) mRootView).removeView(mBizContainer);
            // The new parent needs its own LayoutParams type, so the params are rebuilt when
            // needed, carrying over only width and height; any earlier rules or margins are
            // replaced by the ones set below.
            if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
                layoutParams = new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height);
            }
            ((LinearLayout.LayoutParams) layoutParams).setMargins(DensityUtil.dip2px(getContext(), 10), 0, 0, 0);
            mBizContainer.setLayoutParams(layoutParams);
            ((ViewGroup) mViewLandscape).addView(mBizContainer, ((ViewGroup) mViewLandscape).indexOfChild(mRootView.findViewById(R.id.btn_rotate_landscape)) + 1);
        } else {
            ((ViewGroup) mViewLandscape).removeView(mBizContainer);
            ((ViewGroup) mRootView).addView(mBizContainer);
            if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
                layoutParams = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            }
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.RIGHT_OF, R.id.interactive_expand_portrait);
            ((RelativeLayout.LayoutParams) layoutParams).setMargins(DensityUtil.dip2px(getContext(), 10), 0, 0, DensityUtil.dip2px(getContext(), 8));
            mBizContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        // Stored first because changeBizContainerPosition and onRightLayoutChange both read
        // mIsLandscape.
        mIsLandscape = isLandscape;
        mViewPortrait.setVisibility(mIsLandscape ? View.GONE : View.VISIBLE);
        mViewLandscape.setVisibility(mIsLandscape ? View.VISIBLE : View.GONE);
        changeBizContainerPosition();
        onRightLayoutChange();
        updateSlideMenuRedDotInfo();

        if (mGiftIconViewController != null) {
            mGiftIconViewController.orientationChanged(isLandscape);
        }
    }

    /**
     * * 入组成功回调
     */
    @BusEvent(sync = true)
    public void onJoinChannelSuccess(IChannelLinkClient_onJoinChannelSuccess_EventArgs busEventArgs) {
        MLog.info(TAG, "onJoinChannelSuccess");
        // Clears any orientation lock from the previous channel so the rotate button works freely
        // after joining.
        forceScreenMode = 0;
    }

    /**
     * 离开频道
     */
    @BusEvent(sync = true)
    public void leaveCurrentChannel(IChannelLinkClient_leaveCurrentChannel_EventArgs busEventArgs) {
        MLog.info(TAG, "leaveCurrentChannel");
        if (imgSlideRedDotPortrait != null) {
            imgSlideRedDotPortrait.setVisibility(View.GONE);
        }
        forceScreenMode = 0;

    }


    public boolean isPluginGreedyFaceLianMai() {
        return AudienceMetadataManager.getInstance().isGreedyFaceLianMai();
    }

    /**
     * 显示 侧滑菜单 小红点
     */
    @BusEvent(sync = true)
    public void onSwitchSlideRedDot(IBasicFunctionClient_onSwitchSlideRedDot_EventArgs busEventArgs) {
        // The slide-menu red dot is only ever shown in portrait. In landscape it is hidden
        // whatever the event says, and nothing changes when the activity is invalid or the dot
        // view is missing.
        boolean isShow = busEventArgs.getIsShow();

        if (imgSlideRedDotPortrait != null && checkActivityValid()) {
            if (ActivityUtilKt.getConfigurationsOrientation(getActivity()) == Configuration.ORIENTATION_PORTRAIT) {
                if (isShow) {
                    imgSlideRedDotPortrait.setVisibility(View.VISIBLE);
                } else {
                    imgSlideRedDotPortrait.setVisibility(View.GONE);
                }
            } else {
                imgSlideRedDotPortrait.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 横竖屏切换时调用
     */
    private void updateSlideMenuRedDotInfo() {
        // Acts only when the core holds at least one red-dot entry: it shows the dot in portrait
        // and hides it otherwise. An empty or null list leaves the dot as it was. Orientation is
        // read from the activity's configuration, not from mIsLandscape.
        if (checkActivityValid() && getBasicFunctionCore().getSlideMenuRedDotList() != null
                && getBasicFunctionCore().getSlideMenuRedDotList().size() > 0) {
            if (ActivityUtilKt.getConfigurationsOrientation(getActivity()) == Configuration.ORIENTATION_PORTRAIT) {
                imgSlideRedDotPortrait.setVisibility(View.VISIBLE);
            } else {
                imgSlideRedDotPortrait.setVisibility(View.GONE);
            }
        }
    }

    //更新右侧跳转区域
    private void onRightLayoutChange() {
        // The business layout is moved only while the expand flag is set: it is removed from the
        // portrait container in landscape and added back in portrait.
        if (isExpandBusinessFragmentVisible) {
            if (mIsLandscape) {
                if (mExpandBusinessLayout != null) {
                    mRightLayoutPortrait.removeView(mExpandBusinessLayout);
                }
            } else {
                if (mExpandBusinessLayout != null) {
                    mRightLayoutPortrait.addView(mExpandBusinessLayout);


                }
            }
        }
        if (null != mRightLayoutPortrait) {
            // Example: flag true and portrait gives VISIBLE; flag true in landscape, or flag false
            // in either orientation, gives GONE.
            mRightLayoutPortrait.setVisibility(isExpandBusinessFragmentVisible && (!mIsLandscape) ? View.VISIBLE : View.GONE);
        }
    }

    private void showChatView() {

        // A null error result means chat is allowed and the portrait or landscape chat component
        // opens; any other value is shown as a toast instead.
        String errorMsg = ICoreManagerBase.getCore(IChatEmotionCore.class).getErrorResultForInvalidChat();
        if (errorMsg == null) {
            if (mIsLandscape) {
                mShowChatPresenter.showLandScapeChatComponent(this);

            } else {
                mShowChatPresenter.showPortraitChatComponent();
            }
        } else {
            toast(errorMsg);
        }
    }


    private void initDanmuStatusRedDot() {
    }

    /**
     * When the filter core reports bullet screen state 1, danmu is forced off, the landscape danmu
     * button is hidden and the method returns. Otherwise the button is shown, an enabled danmu is
     * announced again on the bus, and the icon shows open or closed according to the danmu flag.
     * Game templates always get the open icon.
     */
    private void updateDanmuButtonState() {
        ILiveFilterCore liveFilterCore = ICoreManagerBase.getCore(ILiveFilterCore
                .class);
        if (liveFilterCore != null) {
            MLog.info(TAG, "updateDanmuButtonState bulletState = %d", liveFilterCore.getBulletScreenState());
        }
        if (liveFilterCore != null && liveFilterCore.getBulletScreenState() == 1) {
            mDanmuViewLandscape.setVisibility(View.GONE);

            PluginBus.INSTANCE.get().post(new IDanmuViewBasicClient_switchShowDanmuStatus_EventArgs(false));
            LiveDanMuUtil.getInstance().setDanmuEnabledWithoutStoreState(false);
            return;
        }

        final boolean isDanmuEnabled = LiveDanMuUtil.getInstance().isDanmuEnabled();

        if (isDanmuEnabled) {
            PluginBus.INSTANCE.get().post(new IDanmuViewBasicClient_switchShowDanmuStatus_EventArgs(true));
            LiveDanMuUtil.getInstance().setDanmuEnabledWithoutStoreState(true);
        }
        mDanmuViewLandscape.setVisibility(View.VISIBLE);
        boolean isGameTpl = ICoreManagerBase.getChannelLinkCore().isGameTeplate();
        if (!isGameTpl){
            if (isDanmuEnabled){
                mDanmuViewLandscape.setImageResource(R.drawable.btn_basic_danmu_open_selector);

            }else {
                mDanmuViewLandscape.setImageResource(R.drawable.btn_basic_danmu_close_selector);


            }

        }else {
            mDanmuViewLandscape.setImageResource(R.drawable.btn_basic_danmu_open_selector);

        }
    }


    @BusEvent
    public void onGetSpeechList(IChatEmotionClient_onGetSpeechList_EventArgs busEventArgs) {
        // Only the first speech entry's words are used. An empty list or an invalid activity is
        // ignored, and an open popup is refreshed with the new words.
        List<ChatFastSpeech> speechList = busEventArgs.getSpeechList();

        if (checkActivityValid() && !FP.empty(speechList)) {
            mChatFastSpeechList = speechList.get(0).words;
            if (mHotwordPopupWindow != null) {
                mHotwordPopupWindow.setHotWordsListView(mChatFastSpeechList);
            }
        }


    }

    @BusEvent(sync = true)
    public void showExpandBusinessLayout(IProfileBasicClient_showExpandBusinessLayout_EventArgs busEventArgs) {
        boolean isVisible = busEventArgs.getIsVisible();

        // Updates are dropped while the activity is invalid, so the flag keeps its last value.
        if (checkActivityValid()) {
            isExpandBusinessFragmentVisible = isVisible;
        }
    }

    @BusEvent
    public void onChatInputSwitch(IChatEmotionClient_onChatInputSwitch_EventArgs busEventArgs) {
        // Opening chat input hides only the bar for the current orientation. Closing it shows that
        // bar and explicitly hides the other, which puts both bars back into a consistent state.
        boolean chatInputSwitch = busEventArgs.getChatInputSwitch();

        if (chatInputSwitch) {
            if (mIsLandscape) {
                mViewLandscape.setVisibility(View.GONE);
            } else {
                mViewPortrait.setVisibility(View.GONE);
            }
        } else {
            if (mIsLandscape) {
                mViewLandscape.setVisibility(View.VISIBLE);
                mViewPortrait.setVisibility(View.GONE);
            } else {
                mViewPortrait.setVisibility(View.VISIBLE);
                mViewLandscape.setVisibility(View.GONE);
            }
        }
    }

    public IBasicFunctionCore getBasicFunctionCore() {
        if (mBasicFunctionCore == null) {
            mBasicFunctionCore = ICoreManagerBase.getCore(IBasicFunctionCore.class);
        }
        return mBasicFunctionCore;
    }

    // 0: free, 1: forced landscape, 2: forced portrait
    private int forceScreenMode = 0;

    /**
     * Handled only when the event's context matches this activity. The mode is stored before the
     * validity check so the rotate listener respects it even if no rotation can happen now. The
     * activity rotates at once only when it conflicts with the lock: mode 1 while portrait turns
     * landscape, and mode 2 while landscape turns portrait. Mode 0 is only stored.
     */
    @BusEvent(sync = true)
    public void onForceSwitchScreenOrientation(ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        // This local shadows the field, so the assignment below needs this. to reach the field.
        int forceScreenMode = busEventArgs.getForceScreenMode();
        MLog.info(TAG, "[onForceSwitchScreenOrientation] context=" + context + ", forceScreenMode=" + forceScreenMode);
        if (context == getActivityContext()) {
            this.forceScreenMode = forceScreenMode;
            if (!checkActivityValid()) {
                return;
            }

            if (ActivityUtilKt.getConfigurationsOrientation(getActivity()) ==
                    Configuration.ORIENTATION_PORTRAIT) {
                if (forceScreenMode == 1) {
                    ScreenRotationUtils.setScreenLandscape(getActivity());
                }
            } else {
                if (forceScreenMode == 2) {
                    ScreenRotationUtils.setScreenPortrait(getActivity());
                }
            }
            MLog.info(TAG, "[onForceSwitchScreenOrientation] call sucess context=" + context + ", forceScreenMode=" + forceScreenMode);
        }
    }

    /**
     * 上麦下麦
     *
     * @param busEventArgs IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs
     */
    @BusEvent(sync = true)
    public void updateCurrentChannelMicQueue(IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs busEventArgs) {
        // Lianmai authorization is queried only when the top mic slot goes from empty to filled,
        // and not on low-end phones. Example: oldTopUid 0 and newTopUid 123 triggers a query for
        // the current channel's top and sub ids, while 123 to 456 does not. A null channel info
        // skips the query.
        List<Long> micList = busEventArgs.getMicList();
        long oldTopUid = busEventArgs.getOldTopUid();
        long newTopUid = busEventArgs.getNewTopUid();
        boolean changeTop = busEventArgs.getChangeTop();

        MLog.info(TAG, "updateCurrentChannelMicQueue : micList=" + micList + " , oldTopUid=" + oldTopUid + " , newTopUid=" + newTopUid + " , changeTop=" + changeTop);
        if (0 == oldTopUid && 0 != newTopUid) {
            ChannelInfo channelInfo = ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo();
            if (channelInfo != null) {
                if (!ICoreManagerBase.getCore(ILianMaiCore.class).isPhoneLow()) {
                    ICoreManagerBase.getCore(ILianMaiCore.class).queryLianmaiAuth(true, channelInfo.topSid,
                            channelInfo.subSid);
                }
            }
        }
    }

    @BusEvent(sync = true)
    public void onSwipeLandScape(ITouchClearScreen_EventArgs busEventArgs) {
        boolean cleanScreen = busEventArgs.getCleanSceen();

        // Only a swipe that clears the screen is reported to the landscape tracker; restoring the
        // screen records nothing.
        if (cleanScreen) {
            mLandscapeStat.report(false, getActivity());
        }
    }

    private EventBinder mOldInteractiveExpandComponentSniperEventBinder;

    /**
     * 侧滑菜单按钮点击事件处理
     */
    private View.OnClickListener mSlideMenuOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the slide functions component, then sends a channel statistic carrying the
            // channel's business id under key2.
            getBasicFunctionCore().showSlideFunctionsComponent();
            Property property = new Property();
            property.putString("key2", ICoreManagerBase.getChannelLinkCore().getBusinessId());
            CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic_Channel(LoginUtil
                    .getUid(), "51001", "0053", property);
        }
    };

    private View.OnClickListener mShareOnClickListener = new NoRepeatClickListener() {
        @Override
        public void onNoRepeatClick(View v) {
            MLog.info(TAG, "[ouyangyj] onLiveRoomShare trigger share");
            // Records that the share tip has been shown before opening the share flow for this
            // context.
            InterativeShareTipInterceptor.setHasShowShareTip(true);
            new ShareUtils().onShare(getContext());
        }
    };

    private View.OnClickListener mAnswerCardShareOnClickListener = new NoRepeatClickListener() {
        @Override
        public void onNoRepeatClick(View v) {
            MLog.info(TAG, "[ouyangyj] mAnswerCardShareOnClickListener trigger share");
            // Performs the same steps as the normal share listener; answerCardSwitch chooses which
            // of the two is attached.
            InterativeShareTipInterceptor.setHasShowShareTip(true);
            new ShareUtils().onShare(getContext());
        }
    };

    /**
     * 聊天按钮点击事件
     */
    private View.OnClickListener mChatOnClickListener = new NoRepeatClickListener() {
        @Override
        public void onNoRepeatClick(View v) {
            // Logged-in users go straight to the chat view. Otherwise a login dialog appears only
            // if the fragment API exists, the activity is valid and the fragment is resumed. The
            // statistic is sent in every case.
            if (LoginUtil.isLogined()) {
                showChatView();
            } else {
                BaseFragmentApi baseFragmentApi = CoreApiManager.getInstance() != null
                        ? CoreApiManager.getInstance().getApi(BaseFragmentApi.class) : null;
                if (baseFragmentApi != null) {
                    if (checkActivityValid() && isResumed()) {
                        baseFragmentApi.showLoginDialog(getActivity());
                    }
                }
            }
            CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic_Channel(LoginUtil
                    .getUid(), "51001", "0024");
        }
    };

    /**
     * 弹幕开关按钮点击事件
     */
    private View.OnClickListener onDanmuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Game templates only post a click event and leave the switching to its receivers.
            // Otherwise the click toggles danmu: the toast names the new state (enabled true shows
            // the closed text), the stored flag is flipped, the switch event is posted only when
            // no danmu view exists, and the icon is refreshed. Event id 0001 is sent when turning
            // off, 0002 when turning on.
            boolean isGameTpl = ICoreManagerBase.getChannelLinkCore().isGameTeplate();
            if (isGameTpl){
                PluginBus.INSTANCE.get().post(new IDanmuViewBasicClient_onClickSwitchDanmuStatus_EventArgs());
                IHiidoStatisticCore statisticCore = ICoreManagerBase.getCore(IHiidoStatisticCore.class);
                statisticCore.sendEventStatistic(LoginUtil.getUid(), "51044", "0001");
            }else {
                final boolean isDanmuEnabled = LiveDanMuUtil.getInstance().isDanmuEnabled();

                toast(isDanmuEnabled ? R.string.str_danmu_closed : R.string.str_danmu_opened);
                LiveDanMuUtil.getInstance().setDanmuEnabled(!isDanmuEnabled);

                if (LiveDanMuUtil.getInstance().getDanmuView() == null) {
                    PluginBus.INSTANCE.get().post(new IDanmuViewBasicClient_switchShowDanmuStatus_EventArgs(!isDanmuEnabled));
                }

                updateDanmuButtonState();
                String eventId = isDanmuEnabled ? "0001" : "0002";
                CoreFactory.getCore(IHiidoStatisticCore.class).
                        sendEventStatistic(LoginUtil.getUid(), "51038", eventId);
            }
            // Both paths clear the landscape danmu red dot and report to the landscape tracker.
            imgDanmuMenuRedDotLandscape.setVisibility(View.GONE);
            mLandscapeStat.report(false, getActivity());

        }
    };

    /**
     * 聊天按钮长按事件
     */
    private View.OnLongClickListener mChatOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The returned popup is kept so a later onGetSpeechList can refresh its words;
            // returning true consumes the long press.
            mHotwordPopupWindow = mShowChatPresenter.showHotWordComponentWithLogin(getActivity(), v, false, mChatFastSpeechList);
            return true;
        }
    };

    private View.OnClickListener mRotateOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Portrait clicks rotate to landscape unless forceScreenMode is 2. Landscape clicks
            // send a statistic and rotate to portrait unless it is 1. Example: with mode 2 in
            // portrait, the click does nothing to the screen but still sends the statistics below.
            if (Configuration.ORIENTATION_PORTRAIT == ActivityUtilKt.getConfigurationsOrientation(getActivity())) {
                if (checkActivityValid() && forceScreenMode != 2) {
                    ScreenRotationUtils.setScreenLandscape(getActivity());
                }
            } else {
                Property property = new Property();
                property.putString("key2", ICoreManagerBase.getChannelLinkCore().getBusinessId());
                ICoreManagerBase.getCore(IHiidoStatisticCore.class).sendEventStatistic_Channel(LoginUtil
                        .getUid(), "51001", "0046", property);
                if (checkActivityValid() && forceScreenMode != 1) {
                    ScreenRotationUtils.setScreenPortrait(getActivity());
                }
            }

            // The extra statistic is sent only in greedy-face lianmai mode, with key1 set to 2
            // when the resources report portrait and 1 otherwise.
            if (isPluginGreedyFaceLianMai()) {
                Property pro = new Property();
                pro.putString("key1", getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "2"
                        : "1");
                IHiidoStatisticCore statisticCore = CoreFactory.getCore(IHiidoStatisticCore.class);
                statisticCore.sendEventStatistic(LoginUtil.getUid(), "51045", "0001", pro);
            }
            CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic_Channel_5_2(LoginUtil
                    .getUid(), "51001", "0051");
        }
    };

    @BusEvent(sync = true)
    public void onBasketballStateChanged(IMobileLiveClient_onBasketballStateChanged_EventArgs busEventArgs) {
        // When a basketball game starts while the face plugin is in PK state, the portrait rotate
        // button is hidden and portrait is forced twice: now, and again after 2500 ms in case the
        // first request is undone. Otherwise the button stays hidden during PK and is shown again
        // only when the activity is in portrait.
        boolean isStart = busEventArgs.getIsStart();
        if (isStart && CoreApiManager.getInstance().getApi(IPluginRenderApi.class)
                .getPluginState(Plugins.FaceLiminate.pluginId()) == IPluginRenderApi.State.PK_PLAYING_STATE) {
            if (mRotateViewPortrait != null) {
                mRotateViewPortrait.setVisibility(View.GONE);
            }
            onBasketballStateChangedRotation();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBasketballStateChangedRotation();
                }
            }, 2500);
        } else {
            // With no view there is nothing to update, so the plugin state is not queried.
            if (mRotateViewPortrait == null) return;
            IPluginRenderApi renderApi = CoreApiManager.getInstance().getApi
                    (IPluginRenderApi.class);
            if (renderApi.getPluginState(Plugins.FaceLiminate.pluginId()) == IPluginRenderApi
                    .State.PK_PLAYING_STATE) {
                mRotateViewPortrait.setVisibility(View.GONE);
            } else {
                if (ActivityUtilKt.getConfigurationsOrientation(getActivity()) == Configuration
                        .ORIENTATION_PORTRAIT) {
                    mRotateViewPortrait.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Rotates to portrait only when the activity is valid and currently landscape, so the delayed
     * second call does nothing if the first one already worked.
     */
    private void onBasketballStateChangedRotation() {
        //竖横屏切换
        if (checkActivityValid() && Configuration.ORIENTATION_LANDSCAPE == ActivityUtilKt.getConfigurationsOrientation(getActivity())) {
            ScreenRotationUtils.setScreenPortrait(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait closes the landscape record and landscape starts one; other orientation values
        // are ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mLandscapeStat != null) {
                mLandscapeStat.report(true, getActivity());
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mLandscapeStat != null) {
                mLandscapeStat.mark();
            }
        }
    }


}
