package ui.locations;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ItemBindingBase;


/**
 * Holder for viewType 1 rows. It keeps the adapter so that binding can read the item and the row
 * count.
 */
public final class LocationViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final LocationsAdapter adapter;
    public final ItemBindingBase binding;

    public LocationViewHolder(LocationsAdapter locationsAdapter, ItemBindingBase itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = locationsAdapter;
        this.binding = itemBinding;
    }
}
