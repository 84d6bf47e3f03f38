package com.yymobile.core.channel.micinfo;

import com.yymobile.core.channel.audience.AudienceInfo;

/** Stand-in for the host app's mic-queue row; uid -1 and -2 mark an empty or contested mic. */
public class MicTopInfo extends AudienceInfo {
    public MicTopInfo() {
    }

    public MicTopInfo(long uid, String nickName) {
        super(uid, nickName);
    }
}
