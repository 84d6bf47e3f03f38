package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the host app's sign-in prompt: shows a plain dialog and counts the prompts; it
 * signs nobody in (the host, or a test, does that through LoginUtil).
 */
public class BaseFragmentApiImpl implements BaseFragmentApi {
    private int mLoginDialogCount;

    @Override
    public void showLoginDialog(Activity activity) {
        mLoginDialogCount++;
        if (activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity).setMessage("请先登录").setPositiveButton("确定", null).show();
        }
    }

    public int getLoginDialogCount() {
        return mLoginDialogCount;
    }
}
