package com.yy.mobile.ui.plugins;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 插件弹幕组件
 */
public class PluginsDanMuComponent extends Component {
}
