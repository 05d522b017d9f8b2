package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin alias of the Kotlin string helper that the binder mapper calls under
 * this R8-merged name: concat is Intrinsics.stringPlus.
 */
public final class ConnectVpnContinuation {
    private ConnectVpnContinuation() {
    }

    public static String concat(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
