package com.yy.mobile.ui.meidabasicvideoview.compat.mixlayout.layoutparser;

/** Stand-in for the host app's video layout constants (dp). */
public class VideoLayoutConstants {
    public static final int DEFAULT_VIDEO_TOP = 80;
}
