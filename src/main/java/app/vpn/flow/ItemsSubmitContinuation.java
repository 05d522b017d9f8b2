/*
 * A coroutine block that receives a list of items and stores it in the locations view model.
 * create binds a fresh instance to the owning LocationsDialogFragment and keeps the list in L$0.
 * invoke casts the input to List and runs the block once. invokeSuspend looks up the view model
 * through the fragment's lazy at run time, so the fragment must still be able to supply it when
 * each list arrives.
 */
package app.vpn.flow;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;

import java.util.List;

public final class ItemsSubmitContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final LocationsDialogFragment this$0;

    public ItemsSubmitContinuation(LocationsDialogFragment locationsDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = locationsDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemsSubmitContinuation itemsSubmitContinuation = new ItemsSubmitContinuation(this.this$0, continuation);
        itemsSubmitContinuation.L$0 = obj;
        return itemsSubmitContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any non-List input fails here with ClassCastException.
        ItemsSubmitContinuation itemsSubmitContinuation = (ItemsSubmitContinuation) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemsSubmitContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(obj);
        List list = (List) this.L$0;
        int position = LocationsDialogFragment.DEFAULT_POSITION;
        // getValue creates the view model on first access and returns the same instance on later
        // calls.
        LocationsViewModel viewModel = (LocationsViewModel) this.this$0.locationsViewModel.getValue();
        s6.m_2.k(list, "items");
        // The whole list replaces the previous selectedLocation value.
        viewModel.selectedLocation.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
