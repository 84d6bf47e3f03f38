/*
 * A custom RelativeLayout that switches between an apply state and a waiting state, loops an
 * animation while waiting, shows two round avatars and renders a countdown as mm:ss. Views are
 * bound in onFinishInflate, so the public methods assume inflation has finished. When the top-mic
 * user's info is not cached, loadLogo requests it and registers mAnchorInfoListener with
 * ICoreManagerBase. That listener fills in the avatar when the reply arrives and then unregisters
 * itself; dismiss unregisters it if no reply came.
 */
package com.yy.mobile.ui.lianmai;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.lianmai.ILianMaiCore;
import com.yymobile.core.user.UserInfo;

/**
 * Its own bind hooks do nothing; the anchor-info event is received by the inner listener, which is
 * registered separately.
 */
public class LainMainLoadingView extends RelativeLayout implements EventCompat {

    private LinearLayout mLianMaiApply;
    private LinearLayout mLianMaiCancel;
    private ImageView mLianMaiGif;

    private CircleImageView mUserLogo;
    private CircleImageView mAnchorLogo;

    private TextView mTimeTextView;
    private static final int SECONDS_PER_MINUTE = 60;

    public LainMainLoadingView(Context context) {
        super(context);
    }

    public LainMainLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLianMaiApply = findViewById(R.id.apply_show);
        mLianMaiCancel = findViewById(R.id.cancel_show);

        mLianMaiGif = findViewById(R.id.lianmai_gif);

        mTimeTextView = findViewById(R.id.time_textView);
        mAnchorLogo = findViewById(R.id.anchor_logo);
        mUserLogo = findViewById(R.id.user_logo);
    }

    /**
     * With restart true, the core timer is cancelled, reset and started in that order, so an old
     * timer is stopped before the new start. With false, any running timer is left alone.
     */
    public void setLoadingShow(boolean restart) {
        mLianMaiApply.setVisibility(View.GONE);
        mLianMaiCancel.setVisibility(View.VISIBLE);
        showMusicGif();

        if(restart){
            ICoreManagerBase.getCore(ILianMaiCore.class).cancelLianMaiTimer();
            ICoreManagerBase.getCore(ILianMaiCore.class).resetLianMaiTimer();
            ICoreManagerBase.getCore(ILianMaiCore.class).startLianMaiTimer();
        }

        loadLogo();
    }

    private void loadLogo() {
        UserInfo userInfo = ICoreManagerBase.getUserCore().getCacheLoginUserInfo();
        if (userInfo != null) {
            ImageLoader.loadImage(userInfo.iconUrl, mUserLogo, ImageConfig.bigImageConfig(), R.drawable.default_portrait);
        }

        // The top-mic uid is the anchor whose avatar is shown. The listener rereads it when the
        // reply arrives and ignores replies for any other uid.
        long anchorId = ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId();
        UserInfo anchorInfo = ICoreManagerBase.getUserCore().getCacheUserInfoByUid(anchorId);
        if (anchorInfo != null) {
            ImageLoader.loadImage(anchorInfo.iconUrl, mAnchorLogo, ImageConfig.bigImageConfig(), R.drawable.default_portrait);
        } else {
            // Anchor info not cached yet: request it and wait for the result event
            ICoreManagerBase.getUserCore().requestDetailUserInfo(anchorId, false);
            ICoreManagerBase.addClient(mAnchorInfoListener);
        }
    }

    public void setNormalShow() {
        mLianMaiApply.setVisibility(View.VISIBLE);
        mLianMaiCancel.setVisibility(View.GONE);
        hideMusicGif();
    }

    public void dismiss() {
        hideMusicGif();
        // Drops any pending anchor-info registration so a late reply no longer reaches this view.
        ICoreManagerBase.removeClient(mAnchorInfoListener);
    }

    private void hideMusicGif() {
        if (mLianMaiGif != null) {
            mLianMaiGif.setVisibility(INVISIBLE);
            // Only an AnimationDrawable is stopped; any other drawable is simply hidden.
            if (mLianMaiGif.getDrawable() != null && mLianMaiGif.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mLianMaiGif.getDrawable()).stop();
            }
        }
    }


    private void showMusicGif() {
        if (mLianMaiGif != null) {
            mLianMaiGif.setVisibility(VISIBLE);
            if (mLianMaiGif.getDrawable() != null && mLianMaiGif.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mLianMaiGif.getDrawable()).setOneShot(false);
                mLianMaiGif.getDrawable().setVisible(true, true);
                ((AnimationDrawable) mLianMaiGif.getDrawable()).start();
            }
        }
    }

    /**
     * Integer division truncates the milliseconds, so 59,999 gives 59 s and "00:59". Likewise
     * 5,000 gives "00:05"; 120,000 gives m=2, s=0 and "02:00"; 754,000 gives m=12, s=34 and
     * "12:34". Minutes of 100 or more print as three digits.
     */
    public void onLianMaiTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        if(seconds < SECONDS_PER_MINUTE) {
            mTimeTextView.setText("00:" + (seconds < 10 ? ("0" + seconds) : seconds));
        } else {
            long s = seconds % SECONDS_PER_MINUTE;
            long m = seconds / SECONDS_PER_MINUTE;

            if(s == 0) {
                mTimeTextView.setText((m < 10 ? ("0" + m) : m) + ":00");
            }
            else {
                mTimeTextView.setText((m < 10 ? ("0" + m) : m) + ":" + (s < 10 ? ("0" + s) : s));
            }
        }
    }

    public void onEventBind() {
    }


    public void onEventUnBind() {

    }


    /**
     * There is one shared instance, so the addClient in loadLogo and both removeClient calls act
     * on the same object.
     */
    EventCompat mAnchorInfoListener = new AnchorInfoListener();

    /**
     * This is an inner class so its handler can write into the enclosing view's mAnchorLogo.
     */
    class AnchorInfoListener implements EventCompat {
        @BusEvent
        public void onRequestDetailUserInfo(IUserClient_onRequestDetailUserInfo_EventArgs arg) {
            long uid = arg.getUserId();
            UserInfo info = arg.getInfo();

            long anchorId = ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId();
            // Unregistering happens before the checks, so the first reply of any kind ends
            // listening. A reply for another uid, one with null info, or one arriving while the
            // top-mic id is 0 leaves the anchor avatar unchanged.
            ICoreManagerBase.removeClient(mAnchorInfoListener);

            if (info == null || uid != anchorId || anchorId == 0) {
                return;
            }

            ImageLoader.loadImage(info.iconUrl, mAnchorLogo, ImageConfig.bigImageConfig(), R.drawable.default_portrait);
        }

        private EventBinder mSniperEventBinder;

        @Override
        public void onEventBind() {
            // The binder is created once and reused across bind and unbind cycles.
            if (mSniperEventBinder == null) {
                mSniperEventBinder = new LainMainLoadingView$AnchorInfoListener$$EventBinder();
            }
            mSniperEventBinder.bindEvent(this);
        }

        @Override
        public void onEventUnBind() {
            if (mSniperEventBinder != null) {
                mSniperEventBinder.unBindEvent();
            }
        }

    }
}
