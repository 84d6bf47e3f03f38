package com.yymobile.core.lianmai;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiAppRsp_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiTick_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiTimeout_EventArgs;
import com.yymobile.core.HostReplies;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host app's lian-mai core. An application to a uid above 0 succeeds and marks
 * lian-mai in progress; the waiting countdown runs on the main looper, posting a tick each second
 * (on a fixed one-second grid from its start, so work done while handling a tick does not delay
 * the next) and the timeout at its end. Auth queries are recorded.
 */
public class LianMaiCoreImpl implements ILianMaiCore {
    public static final long WAIT_MILLIS = 120_000L;
    private static final long TICK_MILLIS = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mAuthQueries = new ArrayList<>();
    private boolean mLianMaing;
    private boolean mTimerRunning;
    private long mRemainingMillis = WAIT_MILLIS;
    private long mNextTickAt;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mRemainingMillis -= TICK_MILLIS;
            if (mRemainingMillis <= 0) {
                mTimerRunning = false;
                mLianMaing = false;
                RxBus.getDefault().post(new ILianMaiClient_onLianMaiTimeout_EventArgs());
                return;
            }
            RxBus.getDefault().post(new ILianMaiClient_onLianMaiTick_EventArgs(mRemainingMillis));
            mNextTickAt += TICK_MILLIS;
            mHandler.postAtTime(this, mNextTickAt);
        }
    };

    @Override
    public boolean isLainMaing() {
        return mLianMaing;
    }

    @Override
    public void setLainMaing(boolean lianMaing) {
        mLianMaing = lianMaing;
    }

    @Override
    public void applyLianMai(long anchorUid) {
        boolean success = anchorUid > 0;
        if (success) {
            mLianMaing = true;
        }
        HostReplies.answer(new ILianMaiClient_onLianMaiAppRsp_EventArgs(success));
    }

    @Override
    public void cancelLianMai() {
        mLianMaing = false;
    }

    @Override
    public void startLianMaiTimer() {
        if (!mTimerRunning) {
            mTimerRunning = true;
            mNextTickAt = SystemClock.uptimeMillis() + TICK_MILLIS;
            mHandler.postAtTime(mTick, mNextTickAt);
        }
    }

    @Override
    public void cancelLianMaiTimer() {
        mTimerRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    @Override
    public void resetLianMaiTimer() {
        mRemainingMillis = WAIT_MILLIS;
    }

    public boolean isTimerRunning() {
        return mTimerRunning;
    }

    @Override
    public boolean hasLianMaiAuthByAudience() {
        return false;
    }

    @Override
    public void checkLianMaiAuth(long uid, long topSid, long subSid) {
        mAuthQueries.add("check " + uid + " " + topSid + "/" + subSid);
    }

    @Override
    public void queryIsAllowMic() {
        mAuthQueries.add("allowMic");
    }

    @Override
    public boolean isAudienceLianMai() {
        return mLianMaing;
    }

    @Override
    public boolean isPhoneLow() {
        return false;
    }

    @Override
    public void queryLianmaiAuth(boolean isAudience, long topSid, long subSid) {
        mAuthQueries.add("query " + isAudience + " " + topSid + "/" + subSid);
    }

    public List<String> getAuthQueries() {
        return mAuthQueries;
    }
}
