/*
 * Pairs one row's binding with the CitiesAdapter that created it, both of which CitiesAdapter.e
 * reads when filling the row.
 */
package app.city;

import v1.r1_2;

import app.ui.binding.ServerBinding;


public final class CityViewHolder extends r1_2 {
    public final CitiesAdapter adapter;
    public final ServerBinding binding;

    public CityViewHolder(CitiesAdapter adapter, ServerBinding binding) {
        super(binding.t);
        this.adapter = adapter;
        this.binding = binding;
    }
}
