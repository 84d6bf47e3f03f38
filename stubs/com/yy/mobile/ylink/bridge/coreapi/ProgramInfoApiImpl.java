package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host app's profile screen: records each profile it is asked to open. */
public class ProgramInfoApiImpl implements ProgramInfoApi {
    private final List<String> mOpened = new ArrayList<>();

    @Override
    public void showProfileActivity(Activity activity, long uid, int userType, boolean showInMobileLive) {
        mOpened.add(uid + " type=" + userType + " mobileLive=" + showInMobileLive);
    }

    public List<String> getOpened() {
        return mOpened;
    }
}
