package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

/** Stand-in for the host's media SDK wrapper: which mic position a video stream belongs to. */
public class VideoPlayInfo {
    public final int micPos;

    public VideoPlayInfo(int micPos) {
        this.micPos = micPos;
    }

    @Override
    public String toString() {
        return "VideoPlayInfo{micPos=" + micPos + "}";
    }
}
