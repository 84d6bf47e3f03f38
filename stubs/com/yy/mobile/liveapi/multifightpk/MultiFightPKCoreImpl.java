package com.yy.mobile.liveapi.multifightpk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host app's multi-fight PK core: the team of each uid, as the host sets it. */
public class MultiFightPKCoreImpl implements IMultiFightPKCore {
    private final Map<Long, String> mTeams = new HashMap<>();

    public void setTeam(long uid, String teamName) {
        mTeams.put(uid, teamName);
    }

    @Override
    public String findTeamNameByUid(long uid) {
        String team = mTeams.get(uid);
        return team == null ? "" : team;
    }
}
