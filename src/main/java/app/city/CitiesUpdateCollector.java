/*
 * Takes each emitted list of cities and, when it has at least one element, passes it to the
 * fragment's citiesAdapter through k. invoke builds a fresh collector per emission through create,
 * which stores the value in items, then runs invokeSuspend at once with Unit, so no state carries
 * over between emissions.
 */
package app.city;

import crypto.stream.m_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.brisavio.client.android.feature.city.CitiesDialogFragment;

import java.util.Collection;
import java.util.List;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import i7.g_2;
import kotlin.jvm.functions.Function2;
import v1.j0_2;

public final class CitiesUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final CitiesDialogFragment fragment;

    public CitiesUpdateCollector(CitiesDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CitiesUpdateCollector collector = new CitiesUpdateCollector(this.fragment, continuation);
        collector.items = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        CitiesUpdateCollector collector = (CitiesUpdateCollector)
                this.create((List) value1, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.O(result);
        List list = (List) this.items;
        // An empty list never reaches the adapter.
        if (!((Collection) list).isEmpty()) {
            j0_2 citiesAdapterInstance = this.fragment.citiesAdapter;
            if (citiesAdapterInstance == null) {
                m_2.Y("citiesAdapter");
                // Execution never passes this point: a null adapter always ends the call with an
                // exception.
                throw null;
            }
            citiesAdapterInstance.k(list);
        }
        return Unit.INSTANCE;
    }
}
