package com.yy.mobile.ui.mobilelive.replay.uicore;

import com.duowan.mobile.entlive.domain.ContainerConfig;

/**
 * 回放的容器配置
 */
public class ReplayContainerConfig extends ContainerConfig {
}
