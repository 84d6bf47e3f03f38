package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IConnectivityClient_onConnectivityChange_EventArgs {
    private final com.yymobile.core.utils.IConnectivityCore.ConnectivityState previousState;
    private final com.yymobile.core.utils.IConnectivityCore.ConnectivityState currentState;

    public IConnectivityClient_onConnectivityChange_EventArgs(com.yymobile.core.utils.IConnectivityCore.ConnectivityState previousState, com.yymobile.core.utils.IConnectivityCore.ConnectivityState currentState) {
        this.previousState = previousState;
        this.currentState = currentState;
    }

    public com.yymobile.core.utils.IConnectivityCore.ConnectivityState getPreviousState() {
        return previousState;
    }

    public com.yymobile.core.utils.IConnectivityCore.ConnectivityState getCurrentState() {
        return currentState;
    }
}
