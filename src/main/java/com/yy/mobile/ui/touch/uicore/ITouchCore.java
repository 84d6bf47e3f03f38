package com.yy.mobile.ui.touch.uicore;

/** Core handed in by the host: whether the user has cleared the screen. */
public interface ITouchCore {
    /**
     * Polled on demand; this interface sends no change notification.
     */
    boolean getClearScreenSate();
}
