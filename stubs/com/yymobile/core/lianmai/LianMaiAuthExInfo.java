package com.yymobile.core.lianmai;

/** Stand-in for the host app's extra lian-mai authority info carried by the switch event. */
public class LianMaiAuthExInfo {
}
