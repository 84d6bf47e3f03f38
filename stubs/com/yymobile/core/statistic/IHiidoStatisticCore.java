package com.yymobile.core.statistic;

import com.yy.hiidostatis.defs.obj.Property;

/** Stand-in for the host app's statistics core interface. */
public interface IHiidoStatisticCore {
    void sendEventStatistic(long uid, String eventId, String label);

    void sendEventStatistic(long uid, String eventId, String label, Property property);

    void sendEventStatistic_Channel(long uid, String eventId, String label);

    void sendEventStatistic_Channel(long uid, String eventId, String label, Property property);

    void sendEventStatistic_Channel_5_2(long uid, String eventId, String label);

    void sendEventStatistic_Channel_5_12(long uid, String eventId, String label, String extra);
}
