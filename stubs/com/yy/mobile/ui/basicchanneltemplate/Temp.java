package com.yy.mobile.ui.basicchanneltemplate;

/** Stand-in for the host app's current live-room template: its business id, as the host sets it. */
public class Temp {
    private static volatile String sBusinessId;

    public static void setCurrentBussinessId(String businessId) {
        sBusinessId = businessId;
    }

    public static String getCurrentBussinessId() {
        return sBusinessId;
    }
}
