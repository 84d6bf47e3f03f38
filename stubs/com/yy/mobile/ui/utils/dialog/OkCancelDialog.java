package com.yy.mobile.ui.utils.dialog;

/** Stand-in for the host app's confirm dialog description: texts, colours (0: default) and callbacks. */
public class OkCancelDialog {
    final CharSequence message;
    final CharSequence okText;
    final int okColor;
    final CharSequence cancelText;
    final int cancelColor;
    final boolean cancelable;
    final boolean canceledOnTouchOutside;
    final OkCancelDialogListener listener;

    public OkCancelDialog(CharSequence message, CharSequence okText, int okColor, CharSequence cancelText,
                          int cancelColor, boolean cancelable, boolean canceledOnTouchOutside,
                          OkCancelDialogListener listener) {
        this.message = message;
        this.okText = okText;
        this.okColor = okColor;
        this.cancelText = cancelText;
        this.cancelColor = cancelColor;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.listener = listener;
    }
}
