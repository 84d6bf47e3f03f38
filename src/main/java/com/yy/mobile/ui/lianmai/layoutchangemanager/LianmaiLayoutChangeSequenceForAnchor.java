/*
 * Sequences the anchor's render-view switch around lianmai start and stop bus events. A start
 * event clears the gating flags, sets the start-push flag and arms a 15-second timer that is
 * observed on the main thread. The registered LianmaiLayoutChangeListener gets onLianmaiStart once
 * the start-push flag is true together with either the timeout flag or the second-mic-playing
 * flag. A stop event cancels the timer and calls onLianmaiStop straight away. Events arrive
 * through the generated event binder between onEventBind and onEventUnBind.
 */
package com.yy.mobile.ui.lianmai.layoutchangemanager;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStart_EventArgs;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStop_EventArgs;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.playstatus.AudienceVideoPlayStatusEvent;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.flowmanagement.util.BaseBusEventReceiver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 主播开启或关闭连麦  通知界面进行渲染控件的切换
 *
 * 连麦start:
 * 1、自身推流后  收到二麦的视频可播普通后进行切换
 * 2、或者收到连麦start  先开启一个15秒超时
 * 3、收到二麦视频可播普通或者超时后  再进行切换
 *
 * 连麦stop:
 * 1、直接进行切换
 *
 */
public class LianmaiLayoutChangeSequenceForAnchor extends BaseBusEventReceiver {
    private static final String TAG = "LianmaiLayoutChangeSequenceForAnchor";

    /**
     * Delay of the fallback timer in onLianmaiStart, in milliseconds (15 s).
     */
    private static final int TIME_OUT_MILLIS = 15000;
    /**
     * The three flags gate the start switch as push && (timeout || second-mic); resetCondition
     * clears all three.
     */
    private boolean mHasReceiveLianMaiStartPush;
    private boolean mIsSecondMicPlaying;
    private boolean mIsTimeout;

    private LianmaiLayoutChangeListener mLianmaiLayoutChangeListener;
    /**
     * Pending fallback timer; it is disposed on a new start, on a stop, on a successful switch and
     * in unInit.
     */
    private Disposable mLianmaiStartDisposable;

    @Override
    public void init() {
        super.init();

        MLog.info(TAG, "init");
    }

    /**
     * Clearing the listener and disposing the timer keep a pending timeout from calling into the
     * layout after teardown.
     */
    @Override
    public void unInit() {
        super.unInit();

        MLog.info(TAG, "unInit");

        mLianmaiLayoutChangeListener = null;
        disposeLianmaiStartDisposable();
    }

    public void setLayoutChangeListener(LianmaiLayoutChangeListener layoutChangeListener){
        mLianmaiLayoutChangeListener = layoutChangeListener;
    }

    @BusEvent
    public void onAudiencePlayStatusChange(AudienceVideoPlayStatusEvent event) {
        boolean isLianmaiFirst = false;
        if (isLianmaiFirst && VideoPlayStatus.LOADING.equals(event.playStatus) && event.videoPlayInfo.micPos == 1) {
            MLog.info(TAG, "onAudiencePlayStatusChange: onLianMaiLiveStart");
            on2maiVideoPlay();
        } else {
            MLog.info(TAG, "onAudiencePlayStatusChange: isLianmaiFirst:%b, event:%s", isLianmaiFirst, event);
        }
    }

    @BusEvent(sync = true)
    public void onLianMaiLiveStart(IMobileLiveClient_onLianMaiLiveStart_EventArgs busEventArgs){
        MLog.info(TAG, "onLianMaiLiveStart");
        onLianmaiStart();
    }

    @BusEvent(sync = true)
    public void onLianMaiLiveStop(IMobileLiveClient_onLianMaiLiveStop_EventArgs busEventArgs){
        MLog.info(TAG, "onLianMaiLiveStop");
        onLianmaiStop();
    }

    /**
     * A repeated start first cancels the old timer, so only one timeout is pending. Right after
     * the reset, only the push flag is true, so the immediate attempt logs and returns unless the
     * second-mic flag is set later.
     */
    private void onLianmaiStart() {
        disposeLianmaiStartDisposable();
        resetCondition();
        setHasReceiveLianMaiStartPush(true);
        tryToChangeLianmaiLayoutOnLianmaiStart();

        // Example: a start push at t = 0 with no second-mic signal sets the timeout flag at t = 15
        // s, and the attempt then fires onLianmaiStart.
        mLianmaiStartDisposable = Observable.timer(TIME_OUT_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        MLog.error(TAG, "onLianmaiStart timeout!!!!! try to change lian mai layout");

                        setTimeout(true);
                        tryToChangeLianmaiLayoutOnLianmaiStart();
                    }
                }, RxUtils.errorConsumer(TAG, "onLianmaiStart"));
    }

    private void on2maiVideoPlay() {
        MLog.info(TAG, "on2maiVideoPlay tryToChangeLianmaiLayoutOnLianmaiStart");
        setSecondMicPlaying(true);
        tryToChangeLianmaiLayoutOnLianmaiStart();
    }

    /**
     * The timer is disposed before the callback, so a pending timeout cannot fire onLianmaiStart
     * after a stop. The reset afterwards drops a stale push flag.
     */
    private void onLianmaiStop() {
        disposeLianmaiStartDisposable();
        changeLianmaiLayoutOnLianmaiStop();
        resetCondition();
    }

    private void disposeLianmaiStartDisposable(){
        RxUtils.dispose(mLianmaiStartDisposable);
    }

    /**
     * With no listener this returns before resetting, so the flags keep their values.
     */
    private void tryToChangeLianmaiLayoutOnLianmaiStart(){
        if (mLianmaiLayoutChangeListener == null){
            MLog.info(TAG, "tryToChangeLianmaiLayoutOnLianmaiStart: null listener");
            return;
        }

        MLog.info(TAG, "tryToChangeLianmaiLayoutOnLianmaiStart mHasReceiveLianMaiStartPush:%b, mIsTimeout:%b, mIsSecondMicPlaying:%b",
                mHasReceiveLianMaiStartPush, mIsTimeout, mIsSecondMicPlaying);

        // The timer is disposed before the callback, so a switch from the second-mic path cancels
        // the fallback timeout. The reset afterwards clears the push flag, so a later timeout or
        // second-mic signal alone cannot fire onLianmaiStart again.
        if (mHasReceiveLianMaiStartPush && (mIsTimeout || mIsSecondMicPlaying)){
            MLog.info(TAG, "tryToChangeLianmaiLayoutOnLianmaiStart: callback onLianmaiStart");
            disposeLianmaiStartDisposable();
            mLianmaiLayoutChangeListener.onLianmaiStart();
            resetCondition();
        }
    }

    private void resetCondition(){
        MLog.info(TAG, "resetCondition");
        setTimeout(false);
        setSecondMicPlaying(false);
        setHasReceiveLianMaiStartPush(false);
    }

    private void changeLianmaiLayoutOnLianmaiStop(){
        MLog.info(TAG, "changeLianmaiLayoutOnLianmaiStop");
        if (mLianmaiLayoutChangeListener != null){
            mLianmaiLayoutChangeListener.onLianmaiStop();
        }else{
            MLog.info(TAG, "changeLianmaiLayoutOnLianmaiStop: null listener");
        }
    }

    /**
     * These setters only store and log. Changing a flag fires no callback by itself; only a call
     * to tryToChangeLianmaiLayoutOnLianmaiStart evaluates the condition.
     */
    public void setHasReceiveLianMaiStartPush(boolean hasReceiveLianMaiStartPush) {
        MLog.info(TAG, "setHasReceiveLianMaiStartPush() called with: hasReceiveLianMaiStartPush = [" + hasReceiveLianMaiStartPush + "]");
        mHasReceiveLianMaiStartPush = hasReceiveLianMaiStartPush;
    }

    public void setSecondMicPlaying(boolean secondMicPlaying) {
        MLog.info(TAG, "setSecondMicPlaying() called with: secondMicPlaying = [" + secondMicPlaying + "]");
        mIsSecondMicPlaying = secondMicPlaying;
    }

    public void setTimeout(boolean timeout) {
        MLog.info(TAG, "setTimeout() called with: timeout = [" + timeout + "]");
        mIsTimeout = timeout;
    }


    //region bus event

    private EventBinder mLianmaiLayoutChangeSequenceForAnchorSniperEventBinder;

    /**
     * The binder is created once and reused on later binds.
     */
    @Override
    public void onEventBind() {
        super.onEventBind();

        if (mLianmaiLayoutChangeSequenceForAnchorSniperEventBinder == null) {
            mLianmaiLayoutChangeSequenceForAnchorSniperEventBinder = new LianmaiLayoutChangeSequenceForAnchor$$EventBinder();
        }
        mLianmaiLayoutChangeSequenceForAnchorSniperEventBinder.bindEvent(this);
    }

    /**
     * Unbinding is skipped when onEventBind never ran, because then no binder exists.
     */
    @Override
    public void onEventUnBind() {
        super.onEventUnBind();

        if (mLianmaiLayoutChangeSequenceForAnchorSniperEventBinder != null) {
            mLianmaiLayoutChangeSequenceForAnchorSniperEventBinder.unBindEvent();
        }
    }

    //endregion
}
