package com.yymobile.core.anchorlunmaiauth;

/** Stand-in for the host app's anchor lun-mai authority core interface. */
public interface IAnchorLunMaiAuthCore {
    AnchorLunMaiAuthInfo getAnchorLunMaiAuth(long uid, long topSid, long subSid);
}
