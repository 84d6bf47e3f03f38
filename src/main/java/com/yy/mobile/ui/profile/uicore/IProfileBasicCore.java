package com.yy.mobile.ui.profile.uicore;

/** Core handed in by the host for the profile area; the plug-in calls none of its members. */
public interface IProfileBasicCore {
}
