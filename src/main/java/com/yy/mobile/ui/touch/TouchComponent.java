package com.yy.mobile.ui.touch;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 触摸组件
 */
public class TouchComponent extends Component {
}
