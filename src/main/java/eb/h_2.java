/*
 * Thin alias: Kotlin's SuspendLambda under the R8 name the restored coroutine
 * blocks extend.
 */
package eb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    protected h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
