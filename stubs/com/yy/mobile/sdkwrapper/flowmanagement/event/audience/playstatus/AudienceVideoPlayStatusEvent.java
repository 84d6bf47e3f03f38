package com.yy.mobile.sdkwrapper.flowmanagement.event.audience.playstatus;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;

/** Stand-in for the host's media SDK wrapper event: a stream's play state changed. */
public class AudienceVideoPlayStatusEvent {
    public final VideoPlayStatus playStatus;
    public final VideoPlayInfo videoPlayInfo;

    public AudienceVideoPlayStatusEvent(VideoPlayStatus playStatus, VideoPlayInfo videoPlayInfo) {
        this.playStatus = playStatus;
        this.videoPlayInfo = videoPlayInfo;
    }

    @Override
    public String toString() {
        return "AudienceVideoPlayStatusEvent{" + playStatus + ", " + videoPlayInfo + "}";
    }
}
