package com.duowan.mobile.basemedia.watchlive.template.container.config;

import com.duowan.mobile.entlive.domain.ContainerConfig;

/** Stand-in for the host's live-room template: one of its container configs. */
public class VivoBaseConfig extends ContainerConfig {
}
