/*
 * Coroutine body that handles one Event for the register fragment. It refreshes locations on
 * MainViewModel every time. Only when the event's value is Boolean TRUE does it pop the back stack
 * to a destination picked from the requestFrom in the fragment's RegisterFragmentArgs. create
 * binds a fresh copy to the fragment and stores the event; invoke runs that copy's body directly.
 */
package app.register;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.register.RegisterFragment;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.client.android.util.navigation.Screen;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import event.Event;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RegisterNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the Event from create; invokeSuspend casts it back to Event.
    */
   public Object result;
   public final RegisterFragment fragment;

   public RegisterNavigationCollector(RegisterFragment $receiver, Continuation $completion) {
      super(2, $completion);
      this.fragment = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      RegisterNavigationCollector collector = new RegisterNavigationCollector(this.fragment, $completion);
      collector.result = value;
      return collector;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      RegisterNavigationCollector collector = (RegisterNavigationCollector) this.create((Event) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      i7.g_2.O($result);
      Event value = (Event) this.result;
      RegisterFragment fragment = this.fragment;
      ((MainViewModel) fragment.mainViewModel.getValue()).refreshLocations();
      if (Intrinsics.areEqual(value.value, Boolean.TRUE)) {
         // Example: a Screen with ordinal 3 maps to 1 in RegisterScreenIndexMap and selects the
         // tools setting screen. A null origin gives -1 and any other ordinal gives 0, and both of
         // those select home.
         Screen requestFrom = ((RegisterFragmentArgs) fragment.navArgs.getValue()).requestFrom;
         // Pop back to the tools settings screen when the flow was opened from there, else to home
         int destination = (requestFrom == null ? -1 : RegisterScreenIndexMap.$SwitchMap$com$brisavio$client$android$util$navigation$Screen[requestFrom.ordinal()])
               == 1 ? R.id.toolsSettingFragment : R.id.homeFragment;
         // Inclusive false keeps the chosen destination on the stack as the new top.
         NavHostFragment.findNavController(fragment).popBackStack(destination, false);
      }
      return Unit.INSTANCE;
   }
}
