package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

/** Stand-in for the host's media SDK wrapper: marks a listener of video play states. */
public interface VideoPlayStatusListener {
}
