package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

/** Stand-in for the host's media SDK wrapper: the play states of a video stream. */
public enum VideoPlayStatus {
    LOADING
}
