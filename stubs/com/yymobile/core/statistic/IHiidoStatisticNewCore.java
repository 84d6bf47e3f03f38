package com.yymobile.core.statistic;

import java.util.Map;

/** Stand-in for the host app's newer statistics core interface. */
public interface IHiidoStatisticNewCore {
    void sendEventStatistic(String eventId, String label, Map<String, String> properties);
}
