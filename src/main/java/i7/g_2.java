/*
 * Thin alias: the R8 name of Kotlin's ResultKt that the restored coroutine
 * classes call; O hands on to kotlin.ResultKt.throwOnFailure.
 */
package i7;

public final class g_2 {
    private g_2() {
    }

    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
