package com.yy.mobile.ui.basicfunction;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 侧滑功能菜单组件
 */
public class SlideFunctionsComponent extends Component {
}
