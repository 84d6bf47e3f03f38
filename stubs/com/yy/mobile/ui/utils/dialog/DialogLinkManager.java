package com.yy.mobile.ui.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the host app's dialog manager: shows a confirm dialog as a platform AlertDialog. */
public class DialogLinkManager {
    private final Context mContext;

    public DialogLinkManager(Context context) {
        mContext = context;
    }

    public void showDialog(final OkCancelDialog dialog) {
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }
        AlertDialog alert = new AlertDialog.Builder(mContext)
                .setMessage(dialog.message)
                .setPositiveButton(dialog.okText, (d, which) -> {
                    if (dialog.listener != null) {
                        dialog.listener.onOk();
                    }
                })
                .setNegativeButton(dialog.cancelText, (d, which) -> {
                    if (dialog.listener != null) {
                        dialog.listener.onCancel();
                    }
                })
                .setCancelable(dialog.cancelable)
                .create();
        alert.setCanceledOnTouchOutside(dialog.canceledOnTouchOutside);
        alert.show();
        if (dialog.okColor != 0) {
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(dialog.okColor);
        }
        if (dialog.cancelColor != 0) {
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(dialog.cancelColor);
        }
    }
}
