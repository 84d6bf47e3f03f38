package com.yymobile.core.anchorlunmaiauth;

/** Stand-in for the host app's anchor lun-mai authority of a user in a channel. */
public class AnchorLunMaiAuthInfo {
    public boolean available;

    public AnchorLunMaiAuthInfo(boolean available) {
        this.available = available;
    }

    public boolean anchorLunMaiAuthAvailable() {
        return available;
    }
}
