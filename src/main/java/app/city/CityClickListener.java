/*
 * Routes a row click to the callback of the adapter that created the listener, with kind choosing
 * the types: 0 for CitiesAdapter and City, 1 for LocationsAdapter and Location, anything else for
 * MultiConnectAdapter and MultiNodeConnect. A kind that does not match the stored owner and item
 * fails with ClassCastException. Only kind 0 throttles clicks.
 */
package app.city;

import crypto.stream.m_2;
import androidx.recyclerview.widget.ListAdapter;

import android.os.SystemClock;
import android.view.View;

import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;


import app.multinode.ConnectionViewHolder;
import app.multinode.MultiConnectAdapter;
import app.vpn.data.MultiNodeConnect;
import ui.locations.LocationViewHolder;
import ui.locations.LocationsAdapter;


public final class CityClickListener implements View.OnClickListener {
    public final int kind;
    public final ListAdapter owner;
    public final Object item;

    public CityClickListener(ListAdapter owner, Object item, int value) {
        this.kind = value;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        ListAdapter owner = this.owner;
        switch (kind) {
            case 0: {
                CitiesAdapter citiesAdapter = (CitiesAdapter) owner;
                City city = (City) item;
                m_2.k(citiesAdapter, "this$0");
                m_2.h(city);
                if (citiesAdapter.enabled) {
                    // Ignore repeated clicks within 500 ms
                    long now = SystemClock.elapsedRealtime();
                    // The window lives on the adapter and moves only on accepted clicks: with
                    // clicks at 1000, 1300 and 1500 ms, the 1300 click is dropped (300 < 500) and
                    // the 1500 click passes (exactly 500).
                    if (now - citiesAdapter.lastClickTime >= 500L) {
                        citiesAdapter.lastClickTime = now;
                        citiesAdapter.onCityClick.invoke(city);
                    }
                }
            }
            return;
            case 1: {
                LocationsAdapter locationsAdapter = (LocationsAdapter) owner;
                Location location = (Location) item;
                int defaultValue = LocationViewHolder.DEFAULT_VALUE;
                m_2.k(locationsAdapter, "this$0");
                m_2.h(location);
                // Locations and multi-node connections are forwarded on every click, with no time
                // check.
                locationsAdapter.onLocationSelected.invoke(location);
            }
            return;
            default: {
                MultiConnectAdapter adapter = (MultiConnectAdapter) owner;
                MultiNodeConnect location2 = (MultiNodeConnect) item;
                int defaultViewType = ConnectionViewHolder.DEFAULT_STATE;
                m_2.k(adapter, "this$0");
                m_2.h(location2);
                adapter.onLocationClick.invoke(location2);
            }
        }
    }
}
