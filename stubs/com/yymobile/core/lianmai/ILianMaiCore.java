package com.yymobile.core.lianmai;

/** Stand-in for the host app's lian-mai core interface. */
public interface ILianMaiCore {
    boolean isLainMaing();

    void setLainMaing(boolean lianMaing);

    void applyLianMai(long anchorUid);

    void cancelLianMai();

    void startLianMaiTimer();

    void cancelLianMaiTimer();

    void resetLianMaiTimer();

    boolean hasLianMaiAuthByAudience();

    void checkLianMaiAuth(long uid, long topSid, long subSid);

    void queryIsAllowMic();

    boolean isAudienceLianMai();

    boolean isPhoneLow();

    void queryLianmaiAuth(boolean isAudience, long topSid, long subSid);
}
