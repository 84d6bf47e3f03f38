package com.yy.mobile.ui.utils.dialog;

/** Stand-in for the host app's dialog callbacks. */
public interface OkCancelDialogListener {
    void onOk();

    void onCancel();
}
