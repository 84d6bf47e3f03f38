package com.yy.mobile.ui.meidabasicvideoview.compat.component;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 直播参数切换组件（测试用）
 */
public class TestLiveParamSwitchComponent extends Component {
}
