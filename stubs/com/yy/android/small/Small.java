package com.yy.android.small;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's plug-in framework: an action started by intent runs the handler a
 * plug-in registered for it, if any; the last request is remembered.
 */
public class Small {
    public interface ActionHandler {
        void onAction(Intent intent, Activity activity, ViewGroup container);
    }

    private static final Map<String, ActionHandler> sHandlers = new ConcurrentHashMap<>();
    private static volatile Intent sLastAction;

    public static void registerAction(String action, ActionHandler handler) {
        sHandlers.put(action, handler);
    }

    public static void startAction(Intent intent, Activity activity, ViewGroup container) {
        sLastAction = intent;
        ActionHandler handler = intent.getAction() == null ? null : sHandlers.get(intent.getAction());
        if (handler != null) {
            handler.onAction(intent, activity, container);
        }
    }

    public static Intent getLastAction() {
        return sLastAction;
    }
}
