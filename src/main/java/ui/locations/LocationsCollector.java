/*
 * Coroutine body that takes a List of items and stores it as selectedLocation in the fragment's
 * LocationsViewModel. invoke builds a fresh instance through create, which sets items, and then
 * runs invokeSuspend. So each call works on its own items field, and calls do not overwrite each
 * other's lists.
 */
package ui.locations;

import crypto.stream.m_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;

import java.util.List;


import kotlin.jvm.functions.Function2;


public final class LocationsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public Object items;

  public LocationsCollector(LocationsFragment locationsFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = locationsFragment;
  }
  public final LocationsFragment fragment;

  @Override
  public final Continuation create(Object value, Continuation continuation) {
      LocationsCollector locationsCollector = new LocationsCollector(fragment, continuation);
      locationsCollector.items = value;
      return locationsCollector;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
      return
              ((LocationsCollector) create((List) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
      i7.g_2.O(object);
      List list = (List) items;
      // The view model comes from the fragment's ViewModelLazy, so it is created on first use if
      // no earlier call has done so.
      LocationsViewModel locationsViewModel = (LocationsViewModel) fragment.viewModel.getValue();
      locationsViewModel.getClass();
      m_2.k(list, "items");
      locationsViewModel.selectedLocation.setValue(list);
      return kotlin.Unit.INSTANCE;
  }
}
