/*
 * Click handler for a LocationsAdapter row. When fired, it looks up the Location at the stored
 * position and passes it to the adapter's onLocationSelected callback.
 */
package ui.locations;

import crypto.stream.m_2;

import android.view.View;

import com.brisavio.domain.model.Location;


public final class LocationClickListener implements View.OnClickListener {
    public final LocationsAdapter adapter;
    public final int position;

    public LocationClickListener(LocationsAdapter locationsAdapter, int position) {
        this.adapter = locationsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LocationsAdapter locationsAdapter = this.adapter;
        m_2.k(locationsAdapter, "this$0");
        // The position is fixed when the listener is created in bind, but the item is read from
        // the list as it is at click time.
        Location location = (Location) locationsAdapter.c.f.get(position);
        m_2.j(location, "access$getItem(...)");
        locationsAdapter.onLocationSelected.invoke(location);
    }

}
