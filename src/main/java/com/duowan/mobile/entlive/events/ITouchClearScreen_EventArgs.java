/*
 * Event payload holding one boolean, cleanSceen, fixed at construction and read through
 * getCleanSceen.
 */
package com.duowan.mobile.entlive.events;

public class ITouchClearScreen_EventArgs {
    private final boolean cleanSceen;

    public ITouchClearScreen_EventArgs(boolean cleanSceen) {
        this.cleanSceen = cleanSceen;
    }

    public boolean getCleanSceen() {
        return cleanSceen;
    }
}
