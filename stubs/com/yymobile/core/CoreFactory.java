package com.yymobile.core;

/** Stand-in for the host app's core factory: the same registry as {@link ICoreManagerBase}. */
public class CoreFactory {
    public static <T> T getCore(Class<T> type) {
        return ICoreManagerBase.getCore(type);
    }
}
