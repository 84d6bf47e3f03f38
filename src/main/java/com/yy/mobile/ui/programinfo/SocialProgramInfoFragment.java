package com.yy.mobile.ui.programinfo;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 交友模板的节目信息组件
 */
public class SocialProgramInfoFragment extends Component {
}
