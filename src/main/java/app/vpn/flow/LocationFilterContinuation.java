/*
 * Combines an enabled flag, the source locations and the query text into a LocationsUiState.
 * invoke copies the three inputs into a fresh instance and runs invokeSuspend at once, returning
 * its result directly. invokeSuspend copies the sources, keeps only locations whose name contains
 * the query without regard to case, then copies again. When more than one entry remains and the
 * view model's includeRecommend is set, it prepends a fastest-type copy of the recommended
 * location. The incoming source list is never modified.
 */
package app.vpn.flow;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;
import com.brisavio.domain.model.Location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.vpn.data.NodeType;

import ui.locations.LocationsUiState;

public final class LocationFilterContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public List L$0;
    public String L$1;
    public final LocationsViewModel this$0;


    public LocationFilterContinuation(LocationsViewModel locationsViewModel, Continuation continuation) {
        super(4, continuation);
        this.this$0 = locationsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxing a null flag here would throw NullPointerException.
        boolean enabled = (Boolean) obj;
        List list = (List) obj2;
        String str = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        LocationFilterContinuation locationFilterContinuation = new LocationFilterContinuation(this.this$0, continuation);
        locationFilterContinuation.Z$0 = enabled;
        locationFilterContinuation.L$0 = list;
        locationFilterContinuation.L$1 = str;
        return locationFilterContinuation.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(obj);
        boolean enabled = this.Z$0;
        List sources = (List) this.L$0;
        String query = (String) this.L$1;
        LocationsViewModel locationsViewModel = this.this$0;
        s6.m_2.k(sources, "<this>");
        s6.m_2.k(query, "text");
        // Working on a copy keeps the caller's list untouched by the filtering and by the insert
        // below.
        List filteredLocations = CollectionsKt.toMutableList((Collection) sources);
        // An empty query keeps every location. For example, sources Berlin, Paris and Bern with
        // the query "BER" keep Berlin and Bern, because case is ignored.
        if (query.length() > 0) {
            ArrayList elements = new ArrayList();
            for (Object obj1 : filteredLocations) {
                if (StringsKt.contains(((Location) obj1).name, query, true)) {
                    elements.add(obj1);
                }
            }
            filteredLocations = elements;
        }
        // This second copy guarantees a mutable list whichever branch ran, so add(0, ...) below
        // works.
        List newList = CollectionsKt.toMutableList((Collection) filteredLocations);
        // Puts the recommended location first, marked as the fastest one.
        if (newList.size() > 1 && locationsViewModel.includeRecommend) {
            // With zero or one match, no recommended entry is added; for example, a query matching
            // only Paris yields just [Paris].
            Location location = locationsViewModel.recommendLocationUseCase.execute();
            // If the use case finds no recommendation, the filtered list is returned as is.
            if (location != null) {
                NodeType fastestType = NodeType.TYPE_FASTEST;
                newList.add(0, Location.copyAsFastest(location));
            }
        }
        // The query is carried into the state together with the list it produced.
        return new LocationsUiState(enabled, newList, query);
    }
}
