package com.brisavio.data.util;

import android.content.Context;

import crypto.stream.Intrinsics;

public final class DeviceUtil {
    public static final DeviceUtil instance = new DeviceUtil();

    static {
        // Runs once, when the class initializes, so the native bjk method is available before
        // first use.
        System.loadLibrary("solar");
    }

    public final String getDeviceId(Context context) {
        Intrinsics.k(context, "context");
        return bjk(context);
    }

    // Implemented in the native "solar" library.
    private final native String bjk(Context context);
}
