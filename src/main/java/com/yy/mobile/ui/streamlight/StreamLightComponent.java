package com.yy.mobile.ui.streamlight;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 流光组件
 */
public class StreamLightComponent extends Component {
}
