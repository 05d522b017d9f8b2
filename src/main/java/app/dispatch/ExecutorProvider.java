/*
 * Supplies an ExecutorDispatcher around an Executor looked up from the argument c, using a key
 * made of a qualifier class and Executor.class. The qualifier is chosen by the instance's fixed
 * index. Eight shared instances exist, with indexes 0 to 7. Indexes 4 to 7 repeat the lookups of 0
 * to 3 in the same order: io, main, default, unconfined. provide only forwards to
 * provideDispatcher, so the two methods give the same result for every index.
 */
package app.dispatch;

import androidx.appcompat.widget.g4_2;

import components.Provider;
import components.Qualified;

import coroutines.job.ExecutorDispatcher;

import crypto.stream.Intrinsics;

import java.util.concurrent.Executor;

import qualifiers.DefaultQualifier;
import qualifiers.IoQualifier;
import qualifiers.MainQualifier;
import qualifiers.UnconfinedQualifier;

public final class ExecutorProvider implements Provider {
   /**
    * Fixed at construction and never validated. It is read on every call to choose which qualifier
    * key is looked up.
    */
   public final int index;
   /**
    * The four "second" instances below differ from these only by index, so each one builds the
    * same lookup key as its counterpart (4 matches 0, 5 matches 1, and so on).
    */
   public static final ExecutorProvider ioProvider = new ExecutorProvider(0);
   public static final ExecutorProvider mainProvider = new ExecutorProvider(1);
   public static final ExecutorProvider defaultProvider = new ExecutorProvider(2);
   public static final ExecutorProvider unconfinedProvider = new ExecutorProvider(3);
   public static final ExecutorProvider secondIoProvider = new ExecutorProvider(4);
   public static final ExecutorProvider secondMainProvider = new ExecutorProvider(5);
   public static final ExecutorProvider secondDefaultProvider = new ExecutorProvider(6);
   public static final ExecutorProvider secondUnconfinedProvider = new ExecutorProvider(7);

   /**
    * Builds a new dispatcher on every call and caches nothing, so two calls give two
    * ExecutorDispatcher objects around whatever c.e returns for the key. For example, index 5
    * builds the key (MainQualifier, Executor) and wraps that result.
    */
   public final ExecutorDispatcher provideDispatcher(g4_2 c) {
      Object e;
      switch(this.index) {
      case 0:
         e = c.e(new Qualified(IoQualifier.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         // The looked-up value is cast to Executor; a value of any other type throws
         // ClassCastException here.
         return new ExecutorDispatcher((Executor)e);
      case 1:
         e = c.e(new Qualified(MainQualifier.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return new ExecutorDispatcher((Executor)e);
      case 2:
         e = c.e(new Qualified(DefaultQualifier.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return new ExecutorDispatcher((Executor)e);
      case 3:
         e = c.e(new Qualified(UnconfinedQualifier.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return new ExecutorDispatcher((Executor)e);
      case 4:
         e = c.e(new Qualified(IoQualifier.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return new ExecutorDispatcher((Executor)e);
      case 5:
         e = c.e(new Qualified(MainQualifier.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return new ExecutorDispatcher((Executor)e);
      case 6:
         e = c.e(new Qualified(DefaultQualifier.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return new ExecutorDispatcher((Executor)e);
      // Catches index 7 and any value outside 0 to 6, including negatives, so every such index
      // resolves the unconfined key.
      default:
         e = c.e(new Qualified(UnconfinedQualifier.class, Executor.class));
         Intrinsics.checkNotNullExpressionValue(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
         return new ExecutorDispatcher((Executor)e);
      }
   }

   @Override
   public final Object provide(g4_2 c) {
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

   /**
    * Any int is accepted; only the switch in provideDispatcher gives the value meaning.
    */
   public ExecutorProvider(int index) {
      this.index = index;
   }
}
