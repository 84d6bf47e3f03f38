package com.yy.mobile.ui.mobilelive.danmumvp;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 回放弹幕组件
 */
public class ReplayDanMuComponent extends Component {
}
