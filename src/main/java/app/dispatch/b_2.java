/*
 * Thin alias: kotlinx.coroutines' launch under the R8 names the restored
 * files call; javac can't see Kotlin's synthetic launch$default, so this hands on to launch.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class b_2 {
  private b_2() {
  }

  /** launch(scope, context, start, block); a null context or start (default mask) takes the default. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2 block, int mask, Object unused) {
    return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
        start == null ? CoroutineStart.DEFAULT : start, block);
  }

  /** The same launch with the start mode as an ordinal (0 = DEFAULT). */
  public static Job m(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
    return launch$default(scope, context, CoroutineStart.values()[start], block, mask, null);
  }
}
