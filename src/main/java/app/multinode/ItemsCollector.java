/*
 * Coroutine block that takes the list given to invoke and stores it in the fragment's view model
 * as suggestedLocations. create copies the fragment into a fresh instance holding the value, and
 * invoke then runs that instance at once.
 */
package app.multinode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;




import java.util.List;



public final class ItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final MultiNodeFragment fragment;

   public ItemsCollector(MultiNodeFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the block is resumed with a failure, before anything is written.
      ResultKt.throwOnFailure(result);
      List items = (List)this.items;
      MultiNodeViewModel model = this.fragment.getViewModel();
      // Only a List is expected; invoke casts the value to List before it gets here.
      model.suggestedLocations.setValue(items);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ItemsCollector collector = new ItemsCollector(this.fragment, continuation);
      collector.items = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each call works on a new instance, so values from successive calls never share the items
      // field.
      ItemsCollector collector = (ItemsCollector)this.create((List)value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // Runs to completion without suspending, and invoke returns Unit whatever invokeSuspend
      // returns.
      collector.invokeSuspend(unit);
      return unit;
   }
}
