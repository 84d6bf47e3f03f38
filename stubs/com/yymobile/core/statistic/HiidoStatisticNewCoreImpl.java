package com.yymobile.core.statistic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the host app's newer statistics core: records each event sent. */
public class HiidoStatisticNewCoreImpl implements IHiidoStatisticNewCore {
    private final List<String> mSent = new ArrayList<>();

    @Override
    public void sendEventStatistic(String eventId, String label, Map<String, String> properties) {
        mSent.add(eventId + "/" + label + " " + properties);
    }

    public List<String> getSent() {
        return mSent;
    }
}
