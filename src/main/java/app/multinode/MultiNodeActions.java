/*
 * One Function1 class whose mode, fixed at construction, picks the behaviour. Modes 0 to 2 take a
 * MultiNodeConnect and modes 3 and up take a Location. Modes 0 and 1 start a ping of the selected
 * locations, select the connection in the main view model and navigate back. Mode 2, used for a
 * row click, copies the pair into the view model, starts a connect through ConnectUseCase and then
 * calls connectMultiNode with a mode-1 instance. Mode 3 sets the entry and mode 4 sets the exit.
 * Each clears the other side if it has the same name and turns off isEnabled.
 */
package app.multinode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;


import app.usecase.vpn.ConnectUseCase;

import app.vpn.data.MultiNodeConnect;

import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;
import com.brisavio.domain.model.Location;






public final class MultiNodeActions extends Lambda implements Function1 {
   public final MultiNodeFragment fragment;
   /**
    * Values seen in this code: 0 for the connect button, 1 as the callback created by mode 2, 2
    * for the list rows, 3 for a picked entry and 4 for a picked exit.
    */
   public final int mode;

   public MultiNodeActions(MultiNodeFragment fragment, int mode) {
      super(1);
      this.mode = mode;
      this.fragment = fragment;
   }

   /**
    * Modes 0 and 1 run the same steps; every other mode, 2 included, takes the default branch.
    */
   public final void handleItemClick(MultiNodeConnect connect) {
      int mode = this.mode;
      MultiNodeFragment fragment = this.fragment;
      switch(mode) {
      case 0: {
         Intrinsics.checkNotNullParameter(connect, "it");
         MultiNodeViewModel model = fragment.getViewModel();
         model.getClass();
         // The ping is launched and not awaited, so the selection and navigation below happen
         // straight away.
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PingSelectedLocations(model, null));
         fragment.getMainViewModel().selectMultiNodeConnect(connect);
         fragment.navigateBack();
         return;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(connect, "it");
         MultiNodeViewModel model = fragment.getViewModel();
         model.getClass();
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PingSelectedLocations(model, null));
         fragment.getMainViewModel().selectMultiNodeConnect(connect);
         fragment.navigateBack();
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(connect, "connect");
         MultiNodeViewModel model = fragment.getViewModel();
         model.getClass();
         MutableStateFlow fromLocation = model.fromLocation;
         Location entry = connect.entryNode;
         fromLocation.setValue(entry);
         model.toLocation.setValue(connect.exitNode);
         // The connect uses the exit node together with the entry's id, right after both sides are
         // stored in the view model flows.
         ConnectUseCase.connect(model.connector, connect.exitNode, null, entry.id, null, false, 24);
         // Whatever connectMultiNode hands back to this mode-1 handler follows the same ping,
         // select and navigate-back path as modes 0 and 1.
         fragment.getViewModel().connectMultiNode(new MultiNodeActions(fragment, 1));
         return;
      }
      }
   }

   public final void handleLocationChange(Location location) {
      int mode = this.mode;
      MultiNodeFragment fragment = this.fragment;
      switch(mode) {
      case 3: {
         Intrinsics.checkNotNullParameter(location, "it");
         MultiNodeViewModel model = fragment.getViewModel();
         model.getClass();
         // With isEnabled off, UiStateCombiner stops filling in defaults and uses these flows as
         // they are, so a user's pick is not overwritten.
         model.isEnabled = false;
         MutableStateFlow toLocation = model.toLocation;
         Location current = (Location)toLocation.getValue();
         String currentName = null;
         if (current != null) {
            currentName = current.name;
         }

         // The same location cannot be both entry and exit.
         if (Intrinsics.areEqual(location.name, currentName)) {
            toLocation.setValue(null);
         }

         model.fromLocation.setValue(location);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(location, "it");
         MultiNodeViewModel model = fragment.getViewModel();
         model.getClass();
         model.isEnabled = false;
         MutableStateFlow fromLocation = model.fromLocation;
         Location current = (Location)fromLocation.getValue();
         String currentName = null;
         if (current != null) {
            currentName = current.name;
         }

         // The same location cannot be both entry and exit.
         if (Intrinsics.areEqual(location.name, currentName)) {
            // Same rule seen from the exit side: picking the current entry's name as exit clears
            // the entry.
            fromLocation.setValue(null);
         }

         model.toLocation.setValue(location);
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object value) {
      // The cast depends on the mode, so a value of the wrong type for the mode throws
      // ClassCastException; every branch returns Unit.
      switch(this.mode) {
      case 0:
         this.handleItemClick((MultiNodeConnect)value);
         return Unit.INSTANCE;
      case 1:
         this.handleItemClick((MultiNodeConnect)value);
         return Unit.INSTANCE;
      case 2:
         this.handleItemClick((MultiNodeConnect)value);
         return Unit.INSTANCE;
      case 3:
         this.handleLocationChange((Location)value);
         return Unit.INSTANCE;
      default:
         this.handleLocationChange((Location)value);
         return Unit.INSTANCE;
      }
   }
}
