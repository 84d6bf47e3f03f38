package com.yymobile.core.pullperson;

/** Stand-in for the host "Live" plug-in's answer-card event: whether the new share is shown. */
public class AnswerCardStateEventArgs {
    public final boolean showNewShare;

    public AnswerCardStateEventArgs(boolean showNewShare) {
        this.showNewShare = showNewShare;
    }
}
