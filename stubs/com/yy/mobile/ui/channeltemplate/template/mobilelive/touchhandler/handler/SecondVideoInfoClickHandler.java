package com.yy.mobile.ui.channeltemplate.template.mobilelive.touchhandler.handler;

/** Stand-in for the host app's touch handler that passes taps on the video to the second-mic overlay. */
public class SecondVideoInfoClickHandler {
}
