package com.yy.mobile.ui.basicfunction.uicore;

import java.util.List;

/** Core handed in by the host: the slide menu and its red dots. */
public interface IBasicFunctionCore {
    List<String> getSlideMenuRedDotList();

    void showSlideFunctionsComponent();
}
