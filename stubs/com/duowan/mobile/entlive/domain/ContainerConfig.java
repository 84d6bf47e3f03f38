package com.duowan.mobile.entlive.domain;

/** Stand-in for the host's live-room template: a container layout that components are placed into. */
public abstract class ContainerConfig {
}
