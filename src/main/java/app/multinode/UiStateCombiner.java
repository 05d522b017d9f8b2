package app.multinode;

import app.coroutine.context.Continuation;

import app.vpn.data.MultiNodeConnect;

import collections.CollectionsKt;

import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;
import com.brisavio.domain.model.Location;

import core.Function5;

import flow.MutableStateFlow;

import intrinsics.CoroutineSingletons;

import java.util.List;

import results.ResultKt;

import suspend.SuspendLambda;

/**
 * Merges the available locations, recent connections and chosen entry and exit into one UI state.
 */
public final class UiStateCombiner extends SuspendLambda implements Function5 {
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
         MultiNodeConnect latest = (MultiNodeConnect)CollectionsKt.firstOrNull(recentConnects);
         if (latest != null) {
            entry = latest.entryNode;
         } else {
            entry = null;
         }

         if (entry == null) {
            // With no recent connection, the entry falls back to the first available location.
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
            // The exit falls back to the second item, so the defaults differ whenever there are at
            // least two items. For items [A, B, C] and no recents, the entry is A and the exit is
            // B. With one item, the exit stays null.
            exit = (Location)CollectionsKt.getOrNull(1, items);
         }
      } else {
         exit = exitLocation;
      }

      MultiNodeViewModel model = this.model;
      boolean enabled = model.isEnabled;
      MutableStateFlow toLocation = model.toLocation;
      MutableStateFlow fromLocation = model.fromLocation;
      MultiNodeUiState state;
      // While enabled, the fallbacks are written back into the flows, but only if at least one
      // side was unset. Once disabled, the state mirrors the flows, including nulls.
      if (enabled) {
         if (entryLocation == null || exitLocation == null) {
            fromLocation.setValue(entry);
            toLocation.setValue(exit);
         }

         state = new MultiNodeUiState(recentConnects, entry, exit);
      } else {
         state = new MultiNodeUiState(recentConnects, (Location)fromLocation.getValue(), (Location)toLocation.getValue());
      }

      return state;
   }
}
