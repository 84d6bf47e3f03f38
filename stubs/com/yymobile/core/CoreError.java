package com.yymobile.core;

/** Stand-in for the host app's core error: a failed request's error, or null on success. */
public class CoreError {
}
