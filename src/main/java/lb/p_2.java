/*
 * Thin alias: Kotlin's Function2 under the R8 name the restored coroutine
 * blocks implement.
 */
package lb;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
