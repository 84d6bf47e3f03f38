package com.yy.mobile.ui.mobilelive;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 回放控制组件
 */
public class ReplayControlFragment extends Component {
}
