package com.yy.android.sniper.api.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the host's event-binding library: the plug-in buses, looked up by name. */
public final class EventApi {
    private static final Map<String, Object> sPluginBuses = new ConcurrentHashMap<>();

    private EventApi() {
    }

    public static void registerPluginBus(String name, Object bus) {
        if (bus == null) {
            sPluginBuses.remove(name);
        } else {
            sPluginBuses.put(name, bus);
        }
    }

    public static Object getPluginBus(String name) {
        return sPluginBuses.get(name);
    }
}
