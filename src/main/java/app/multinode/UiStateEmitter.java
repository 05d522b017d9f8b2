/*
 * Coroutine block that writes each MultiNodeUiState passed to invoke into the view model's
 * connectState. create copies the model into a fresh instance holding the value. invoke runs that
 * instance at once and returns Unit.
 */
package app.multinode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;






public final class UiStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final MultiNodeViewModel model;

   public UiStateEmitter(MultiNodeViewModel model, Continuation continuation) {
      super(2, continuation);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown before connectState is touched.
      ResultKt.throwOnFailure(result);
      MultiNodeUiState state = (MultiNodeUiState)this.state;
      this.model.connectState.setValue(state);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      UiStateEmitter emitter = new UiStateEmitter(this.model, continuation);
      emitter.state = value;
      return emitter;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The value is cast to MultiNodeUiState, so any other type throws ClassCastException before
      // a new instance exists.
      UiStateEmitter emitter = (UiStateEmitter)this.create((MultiNodeUiState)value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The block finishes without suspending, so connectState is updated before invoke returns.
      emitter.invokeSuspend(unit);
      return unit;
   }
}
