/*
 * Builds argument Bundles for social-template components. Each holds one boolean set to true under
 * its key constant, and every call returns a new Bundle the caller can add to.
 */
package com.yy.mobile.ui.basicchanneltemplate.container.config;

import android.os.Bundle;

/**
 * 交友模板的容器配置：给组件的参数
 */
public class SocialContainerConfig {
    public static final String SLIDE_BUTTON_SHOW = "slideButtonShow";
    public static final String SETUP_PROGRAM_INFO = "setupProgramInfo";

    public static Bundle slideButtonShow() {
        Bundle args = new Bundle();
        args.putBoolean(SLIDE_BUTTON_SHOW, true);
        return args;
    }

    public static Bundle setupProgramInfo() {
        Bundle args = new Bundle();
        args.putBoolean(SETUP_PROGRAM_INFO, true);
        return args;
    }
}
