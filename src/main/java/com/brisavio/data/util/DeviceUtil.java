package com.brisavio.data.util;

import android.content.Context;

import crypto.stream.Intrinsics;

public final class DeviceUtil {
    public static final DeviceUtil instance = new DeviceUtil();

    /** False where the native "solar" library can't be had (it is not part of this build). */
    private static boolean nativeLoaded;

    static {
        // Runs once, when the class initializes, so the native bjk method is available before
        // first use.
        try {
        System.loadLibrary("solar");
            nativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            nativeLoaded = false;
        }
    }

    public final String getDeviceId(Context context) {
        Intrinsics.k(context, "context");
        // Without the library a random id stands in; the caller stores it once as KEY_DEVICE_ID.
        return nativeLoaded ? bjk(context) : java.util.UUID.randomUUID().toString();
    }

    // Implemented in the native "solar" library.
    private final native String bjk(Context context);
}
