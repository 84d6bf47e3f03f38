package com.yy.mobile.ui.mobilelive.smallvideo.programinfo;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 小视频节目信息组件
 */
public class SmallVideoProgramInfoFragment extends Component {
}
