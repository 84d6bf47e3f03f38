package com.yymobile.core.subscribe;

import java.util.List;

/** Stand-in for the host app's follow (subscribe) core interface. */
public interface ISubscribeCore {
    void subscribe(long anchorUid);

    void unSubscribe(long anchorUid);

    void querySubscribe(long anchorUid);

    void queryBookAnchorBatchReq(long uid, List<Long> anchorUids);

    boolean isQuerySubscribeResultHashMap(long anchorUid);

    Boolean getQuerySubscribeResultHashMap(long anchorUid);

    void updateSubscribeResultHashMap(long anchorUid, boolean subscribed);
}
