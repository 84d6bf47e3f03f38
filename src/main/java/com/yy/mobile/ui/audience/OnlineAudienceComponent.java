package com.yy.mobile.ui.audience;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 在线观众组件
 */
public class OnlineAudienceComponent extends Component {
}
