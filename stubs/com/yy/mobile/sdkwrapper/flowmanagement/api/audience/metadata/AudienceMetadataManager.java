package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.metadata;

/** Stand-in for the host app's stream metadata: the kind of live show, as the host sets it. */
public class AudienceMetadataManager {
    private static final AudienceMetadataManager INSTANCE = new AudienceMetadataManager();

    private boolean mGreedyFaceLianMai;
    private boolean mArenaLive;

    public static AudienceMetadataManager getInstance() {
        return INSTANCE;
    }

    public void setGreedyFaceLianMai(boolean greedyFaceLianMai) {
        mGreedyFaceLianMai = greedyFaceLianMai;
    }

    public void setArenaLive(boolean arenaLive) {
        mArenaLive = arenaLive;
    }

    public boolean isGreedyFaceLianMai() {
        return mGreedyFaceLianMai;
    }

    public boolean isArenaLive() {
        return mArenaLive;
    }
}
