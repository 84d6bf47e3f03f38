package com.yyproto.utils;

import java.util.Collection;

/** Stand-in for the protocol SDK's collection helpers. */
public class FP {
    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
