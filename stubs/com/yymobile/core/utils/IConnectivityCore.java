package com.yymobile.core.utils;

/** Stand-in for the host app's connectivity core: its network states. */
public interface IConnectivityCore {
    enum ConnectivityState {
        NetworkUnavailable,
        ConnectedViaWifi,
        ConnectedViaMobile
    }
}
