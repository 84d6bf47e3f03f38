package com.yy.mobile.liveapi.multifightpk;

/** Stand-in for the host app's multi-fight PK core interface. */
public interface IMultiFightPKCore {
    String findTeamNameByUid(long uid);
}
