package app.city;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ServerBinding;


/**
 * Keeps its adapter so binding can read the adapter's list, region name and click state.
 */
public final class CityViewHolder extends ViewHolder {
    public final CitiesAdapter adapter;
    public final ServerBinding binding;

    public CityViewHolder(CitiesAdapter adapter, ServerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
