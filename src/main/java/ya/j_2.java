/*
 * Thin alias: the R8 name under which the restored coroutine blocks return
 * Kotlin's Unit; a is Unit.INSTANCE.
 */
package ya;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
