/*
 * Coroutine body for the register fragment. When run, it hands a RegisterStateCollectCoroutine
 * bound to that fragment to u6.b_2.m with the scope it was given, then returns Unit without
 * waiting. create makes a fresh copy bound to the same fragment and stores the scope; invoke runs
 * that copy's body directly.
 */
package app.register;

import com.brisavio.client.android.feature.register.RegisterFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RegisterEmailCollector extends SuspendLambda implements Function2 {
   /**
    * Holds the CoroutineScope given to create, not a computed value.
    */
   public Object result;
   public final RegisterFragment fragment;

   public RegisterEmailCollector(RegisterFragment $receiver, Continuation $completion) {
      super(2, $completion);
      this.fragment = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      RegisterEmailCollector collector = new RegisterEmailCollector(this.fragment, $completion);
      collector.result = value;
      return collector;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument must be a CoroutineScope, or the cast fails here.
      RegisterEmailCollector collector = (RegisterEmailCollector) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      i7.g_2.O($result);
      u6.b_2.m((CoroutineScope) this.result, null, 0, new RegisterStateCollectCoroutine(this.fragment, null), 3);
      return Unit.INSTANCE;
   }
}
