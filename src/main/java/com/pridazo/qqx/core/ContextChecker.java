/*
 * Single-method test of whether a given Context is available.
 */
package com.pridazo.qqx.core;

import android.content.Context;

public interface ContextChecker {
    boolean isAvailable(Context context);
}
