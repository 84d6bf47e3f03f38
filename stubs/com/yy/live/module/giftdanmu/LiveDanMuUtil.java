package com.yy.live.module.giftdanmu;

import android.view.View;

/**
 * Stand-in for the host app's danmu switch: the stored choice of the user, and the state now in
 * force, which may be changed without touching the stored choice.
 */
public class LiveDanMuUtil {
    private static final LiveDanMuUtil INSTANCE = new LiveDanMuUtil();

    private boolean mStoredEnabled = true;
    private boolean mEnabled = true;
    private View mDanmuView;

    public static LiveDanMuUtil getInstance() {
        return INSTANCE;
    }

    public boolean isDanmuEnabled() {
        return mStoredEnabled;
    }

    public void setDanmuEnabled(boolean enabled) {
        mStoredEnabled = enabled;
        mEnabled = enabled;
    }

    public void setDanmuEnabledWithoutStoreState(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isDanmuShowing() {
        return mEnabled;
    }

    public View getDanmuView() {
        return mDanmuView;
    }
}
