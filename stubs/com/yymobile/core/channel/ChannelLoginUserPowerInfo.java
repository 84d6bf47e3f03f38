package com.yymobile.core.channel;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the host app's powers of the logged-in user, per channel (topSid/subSid). */
public class ChannelLoginUserPowerInfo {
    public boolean isFreeVoice;
    public final Set<String> adminChannels = new HashSet<>();
    public final Set<String> guestChannels = new HashSet<>();

    public static String key(long topSid, long subSid) {
        return topSid + "/" + subSid;
    }

    public boolean isChannelAdmin(long topSid, long subSid) {
        return adminChannels.contains(key(topSid, subSid));
    }

    public boolean isChannelGuest(long topSid, long subSid) {
        return guestChannels.contains(key(topSid, subSid));
    }
}
