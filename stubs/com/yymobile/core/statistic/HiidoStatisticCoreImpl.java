package com.yymobile.core.statistic;

import com.yy.hiidostatis.defs.obj.Property;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host app's statistics core: records each event sent, as "uid eventId/label". */
public class HiidoStatisticCoreImpl implements IHiidoStatisticCore {
    private final List<String> mSent = new ArrayList<>();

    private void record(long uid, String eventId, String label, Object extra) {
        mSent.add(uid + " " + eventId + "/" + label + (extra == null ? "" : " " + extra));
    }

    @Override
    public void sendEventStatistic(long uid, String eventId, String label) {
        record(uid, eventId, label, null);
    }

    @Override
    public void sendEventStatistic(long uid, String eventId, String label, Property property) {
        record(uid, eventId, label, property);
    }

    @Override
    public void sendEventStatistic_Channel(long uid, String eventId, String label) {
        record(uid, eventId, label, null);
    }

    @Override
    public void sendEventStatistic_Channel(long uid, String eventId, String label, Property property) {
        record(uid, eventId, label, property);
    }

    @Override
    public void sendEventStatistic_Channel_5_2(long uid, String eventId, String label) {
        record(uid, eventId, label, null);
    }

    @Override
    public void sendEventStatistic_Channel_5_12(long uid, String eventId, String label, String extra) {
        record(uid, eventId, label, extra == null || extra.isEmpty() ? null : extra);
    }

    public List<String> getSent() {
        return mSent;
    }
}
