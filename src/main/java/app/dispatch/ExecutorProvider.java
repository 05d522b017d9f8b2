package app.dispatch;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

/**
 * The index selects which qualified Executor is looked up. Indices 0–3 and 4–7 map to the same
 * four qualifiers (Blocking, UiThread, Background, Lightweight), so each "second" instance builds a dispatcher
 * over the same executor as its first counterpart.
 */
public final class ExecutorProvider implements ComponentFactory {
   public final int index;
   public static final ExecutorProvider ioProvider = new ExecutorProvider(0);
   public static final ExecutorProvider mainProvider = new ExecutorProvider(1);
   public static final ExecutorProvider defaultProvider = new ExecutorProvider(2);
   public static final ExecutorProvider unconfinedProvider = new ExecutorProvider(3);
   public static final ExecutorProvider secondIoProvider = new ExecutorProvider(4);
   public static final ExecutorProvider secondMainProvider = new ExecutorProvider(5);
   public static final ExecutorProvider secondDefaultProvider = new ExecutorProvider(6);
   public static final ExecutorProvider secondUnconfinedProvider = new ExecutorProvider(7);

   /**
    * Every call looks up the Executor again and wraps it in a new CoroutineDispatcher. Any index
    * outside 0–6, including negative ones, falls to the default branch and uses the Lightweight
    * qualifier.
    */
   public final CoroutineDispatcher provideDispatcher(ComponentContainer c) {
      Object e;
      switch(this.index) {
      case 0:
         e = c.get(Qualified.qualified(Blocking.class, Executor.class));
         // A null lookup result fails here instead of being wrapped, and the quoted source
         // expression becomes the error text.
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return ExecutorsKt.from((Executor)e);
      case 1:
         e = c.get(Qualified.qualified(UiThread.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return ExecutorsKt.from((Executor)e);
      case 2:
         e = c.get(Qualified.qualified(Background.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return ExecutorsKt.from((Executor)e);
      case 3:
         e = c.get(Qualified.qualified(Lightweight.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return ExecutorsKt.from((Executor)e);
      case 4:
         e = c.get(Qualified.qualified(Blocking.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return ExecutorsKt.from((Executor)e);
      case 5:
         e = c.get(Qualified.qualified(UiThread.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return ExecutorsKt.from((Executor)e);
      case 6:
         e = c.get(Qualified.qualified(Background.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return ExecutorsKt.from((Executor)e);
      default:
         e = c.get(Qualified.qualified(Lightweight.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return ExecutorsKt.from((Executor)e);
      }
   }

   /**
    * All branches make the same call, so create's result depends on the index only through
    * provideDispatcher.
    */
   @Override
   public final Object create(ComponentContainer c) {
      switch(this.index) {
      case 0:
         return this.provideDispatcher(c);
      case 1:
         return this.provideDispatcher(c);
      case 2:
         return this.provideDispatcher(c);
      case 3:
         return this.provideDispatcher(c);
      case 4:
         return this.provideDispatcher(c);
      case 5:
         return this.provideDispatcher(c);
      case 6:
         return this.provideDispatcher(c);
      default:
         return this.provideDispatcher(c);
      }
   }

   public ExecutorProvider(int index) {
      this.index = index;
   }
}
