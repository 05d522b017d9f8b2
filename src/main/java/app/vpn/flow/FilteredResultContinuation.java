/*
 * A coroutine block that takes one value plus a continuation and publishes that value as the
 * locations screen state. create binds a fresh instance to the same LocationsViewModel and keeps
 * the value in L$0. invoke casts the value to LocationsUiState, builds that instance and runs
 * invokeSuspend once. invokeSuspend writes the state into the view model's uiState3 and returns
 * Unit instead of a suspension marker.
 */
package app.vpn.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;

import ui.locations.LocationsUiState;

public final class FilteredResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final LocationsViewModel this$0;

    public FilteredResultContinuation(LocationsViewModel locationsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = locationsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilteredResultContinuation filteredResultContinuation = new FilteredResultContinuation(this.this$0, continuation);
        // Each call gets its own instance, so concurrent emissions never share the stored value
        // that invokeSuspend reads back.
        filteredResultContinuation.L$0 = obj;
        return filteredResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a LocationsUiState fails here with ClassCastException before any
        // state is written.
        FilteredResultContinuation filteredResultContinuation = (FilteredResultContinuation) create((LocationsUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filteredResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(obj);
        LocationsUiState locationsUiState = (LocationsUiState) this.L$0;
        // The previous value of uiState3 is replaced as a whole, not merged.
        this.this$0.uiState3.setValue(locationsUiState);
        return kotlin.Unit.INSTANCE;
    }
}
