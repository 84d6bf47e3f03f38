package com.yymobile.core.anchorlunmaiauth;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host app's anchor lun-mai authority core: the grants the host sets. */
public class AnchorLunMaiAuthCoreImpl implements IAnchorLunMaiAuthCore {
    private final Map<String, AnchorLunMaiAuthInfo> mAuths = new HashMap<>();

    public void setAnchorLunMaiAuth(long uid, long topSid, long subSid, AnchorLunMaiAuthInfo info) {
        mAuths.put(uid + " " + topSid + "/" + subSid, info);
    }

    @Override
    public AnchorLunMaiAuthInfo getAnchorLunMaiAuth(long uid, long topSid, long subSid) {
        return mAuths.get(uid + " " + topSid + "/" + subSid);
    }
}
