/*
 * Combines the available locations, the recent connections and the chosen entry and exit into a
 * MultiNodeUiState. A missing entry is filled from the latest connection's entry, or else from the
 * first available location. A missing exit is filled from the latest connection's exit, or else
 * from the second available location. When model.isEnabled is set, these filled values are written
 * back to fromLocation and toLocation and put into the state. Otherwise the state takes both flows
 * as they are.
 */
package app.multinode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.MutableStateFlow;


import app.vpn.data.MultiNodeConnect;


import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;
import com.brisavio.domain.model.Location;




import java.util.List;



public final class UiStateCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public List items;
   public List recentConnects;
   public Location entryLocation;
   public Location exitLocation;
   public final MultiNodeViewModel model;

   public UiStateCombiner(MultiNodeViewModel model, Continuation continuation) {
      super(5, continuation);
      this.model = model;
   }

   @Override
   public final Object invoke(Object items, Object recentConnects, Object entryLocation, Object exitLocation, Object continuation) {
      UiStateCombiner combiner = new UiStateCombiner(this.model, (Continuation)continuation);
      combiner.items = (List)items;
      combiner.recentConnects = (List)recentConnects;
      combiner.entryLocation = (Location)entryLocation;
      combiner.exitLocation = (Location)exitLocation;
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List items = (List)this.items;
      List recentConnects = (List)this.recentConnects;
      Location entryLocation = this.entryLocation;
      Location exitLocation = this.exitLocation;
      Location exit = null;
      Location entry;
      // Missing locations fall back to the latest connection, then to the available locations.
      if (entryLocation == null) {
         // The first element of recentConnects is taken as the latest connection; an empty list
         // leaves the entry to the items fallback.
         MultiNodeConnect latest = (MultiNodeConnect)CollectionsKt.firstOrNull(recentConnects);
         if (latest != null) {
            entry = latest.entryNode;
         } else {
            entry = null;
         }

         // Example: entry null, no recent connections, items [A, B] gives entry A; with an exit
         // also null, the exit becomes B.
         if (entry == null) {
            entry = (Location)CollectionsKt.firstOrNull(items);
         }
      } else {
         entry = entryLocation;
      }

      if (exitLocation == null) {
         MultiNodeConnect latest = (MultiNodeConnect)CollectionsKt.firstOrNull(recentConnects);
         if (latest != null) {
            exit = latest.exitNode;
         }

         if (exit == null) {
            // Index 1 keeps the default exit apart from the default entry at index 0; with fewer
            // than two items the exit stays null.
            exit = (Location)CollectionsKt.getOrNull(items, 1);
         }
      } else {
         exit = exitLocation;
      }

      MultiNodeViewModel model = this.model;
      boolean enabled = model.isEnabled;
      MutableStateFlow toLocation = model.toLocation;
      MutableStateFlow fromLocation = model.fromLocation;
      MultiNodeUiState state;
      if (enabled) {
         // If either input was null, both flows are written, and the side that was given is
         // rewritten with its own value.
         if (entryLocation == null || exitLocation == null) {
            fromLocation.setValue(entry);
            toLocation.setValue(exit);
         }

         state = new MultiNodeUiState(recentConnects, entry, exit);
      } else {
         // Here entryLocation, exitLocation and the filled defaults are all ignored; the state
         // shows the flows, which the pick handlers set after turning isEnabled off.
         state = new MultiNodeUiState(recentConnects, (Location)fromLocation.getValue(), (Location)toLocation.getValue());
      }

      return state;
   }
}
