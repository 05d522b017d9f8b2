/*
 * Shows one row per City: f inflates the item_city layout through data binding and wraps it in a
 * CityViewHolder, and e fills that holder from the City at the given position, then attaches a
 * kind-0 CityClickListener. That listener reads and writes lastClickTime on this adapter, so all
 * rows share one 500 ms window before onCityClick receives the city.
 */
package app.city;

import crypto.stream.m_2;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.client.android.R;
import com.brisavio.domain.model.City;


import app.ui.binding.ServerBinding;


import v1.j0_2;
import v1.r1_2;

public final class CitiesAdapter extends j0_2 {
    /**
     * One static kind-0 instance is handed to the superclass by every CitiesAdapter, so cities are
     * matched by id.
     */
    public static final CityDiffCallback DIFF_CALLBACK = new CityDiffCallback(0);
    public final boolean enabled = true;
    public final Function1 onCityClick;
    public final String regionName;
    /**
     * Elapsed-realtime milliseconds of the last click that reached onCityClick; only
     * CityClickListener updates it.
     */
    public long lastClickTime = 0L;

    public CitiesAdapter(String locationName, Function1 onCityClick) {
        super(DIFF_CALLBACK);
        m_2.k(locationName, "locationName");
        this.regionName = locationName;
        this.onCityClick = onCityClick;
    }

    @Override
    public final void e(r1_2 holder, int position) {
        // f only creates CityViewHolder instances, so this cast holds for holders it built.
        CityViewHolder viewHolder = (CityViewHolder) holder;
        ServerBinding binding = viewHolder.binding;
        Context context = binding.t.getContext();
        // With no context nothing is bound, not even the click listener.
        if (context != null) {
            CitiesAdapter adapter = viewHolder.adapter;
            Object data = adapter.c.f.get(position);
            City city = (City) data;
            // The title is built only from regionName, so every row shows the same primary text
            // and the city name goes on the secondary line.
            String format = context.getResources().getString(R.string.city_of, adapter.regionName);
            binding.primaryText.setText(format);
            binding.secondaryText.setText(city.cityName);
            binding.signalBars.setNumberBar(city.usagePercentage);
            View view = binding.divider;
            m_2.j(view, "viewLine");
            // The last row hides its divider line
            view.setVisibility((position == adapter.a() - 1 ? 1 : 0) != 0 ? View.INVISIBLE : View.VISIBLE);

            CityClickListener clickListener = new CityClickListener(adapter, city, 0);
            binding.t.setOnClickListener(clickListener);
        }
    }

    @Override
    public final r1_2 f(RecyclerView parent, int viewType) {
        m_2.k(parent, "parent");
        ServerBinding binding = (ServerBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_city,
                parent,
                false);
        m_2.j(binding, "inflate(...)");
        return new CityViewHolder(this, binding);
    }
}
