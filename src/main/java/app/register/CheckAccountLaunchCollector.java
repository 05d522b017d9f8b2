/*
 * Coroutine body for the check-account fragment. When run, it hands two child bodies, a
 * CheckAccountFlowCoroutine and a CheckAccountEventCoroutine, to u6.b_2.m with the scope it was
 * given, then returns Unit without waiting on them. create binds a fresh copy to the same fragment
 * and stores the scope; invoke runs that copy's body directly.
 */
package app.register;

import com.brisavio.client.android.feature.register.CheckAccountFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CheckAccountLaunchCollector extends SuspendLambda implements Function2 {
   /**
    * Set only by create; invokeSuspend reads it as the CoroutineScope for both children.
    */
   public Object scope;
   public final CheckAccountFragment fragment;

   public CheckAccountLaunchCollector(CheckAccountFragment $receiver, Continuation $completion) {
      super(2, $completion);
      this.fragment = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      CheckAccountLaunchCollector collector = new CheckAccountLaunchCollector(this.fragment, $completion);
      collector.scope = value;
      return collector;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument must be a CoroutineScope; any other type fails the cast here.
      CheckAccountLaunchCollector collector = (CheckAccountLaunchCollector) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      i7.g_2.O($result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      CheckAccountFragment fragment;
      u6.b_2.m(scope, null, 0, new CheckAccountFlowCoroutine(fragment = this.fragment, null), 3);
      u6.b_2.m(scope, null, 0, new CheckAccountEventCoroutine(fragment, null), 3);
      return Unit.INSTANCE;
   }
}
