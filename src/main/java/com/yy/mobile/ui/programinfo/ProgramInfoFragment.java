package com.yy.mobile.ui.programinfo;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 节目信息组件
 */
public class ProgramInfoFragment extends Component {
}
