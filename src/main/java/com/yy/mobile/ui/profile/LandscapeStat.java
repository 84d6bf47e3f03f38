package com.yy.mobile.ui.profile;

import android.app.Activity;
import android.os.SystemClock;

import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.statistic.IHiidoStatisticCore;

/**
 * 横屏时长统计：进入横屏时打点，回到竖屏（或其他结束时机）时上报横屏停留的秒数
 */
public class LandscapeStat {
    static final String EVENT_ID = "51001";
    static final String LABEL = "0052";

    /**
     * Zero means no mark is pending. elapsedRealtime keeps counting through sleep and ignores
     * wall-clock changes.
     */
    private long mMarkTime;

    public void mark() {
        mMarkTime = SystemClock.elapsedRealtime();
    }

    /**
     * Reports the time spent in landscape since {@link #mark()}, if a mark is pending, and clears
     * it; key2 tells whether the report ends with the return to portrait.
     */
    public void report(boolean backToPortrait, Activity activity) {
        // A null activity drops this report but keeps the mark, so a later call can still send it.
        if (mMarkTime <= 0 || activity == null) {
            return;
        }
        // Truncated to whole seconds, so 2,999 ms reports "0".
        long seconds = (SystemClock.elapsedRealtime() - mMarkTime) / 1000;
        // The mark is cleared before sending, so a second report without a new mark sends nothing.
        mMarkTime = 0;
        Property property = new Property();
        property.putString("key1", String.valueOf(seconds));
        property.putString("key2", backToPortrait ? "1" : "0");
        IHiidoStatisticCore core = CoreFactory.getCore(IHiidoStatisticCore.class);
        if (core != null) {
            core.sendEventStatistic(LoginUtil.getUid(), EVENT_ID, LABEL, property);
        }
    }
}
