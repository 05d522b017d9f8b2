/*
 * Keeps the item_location binding and its adapter for a regular row; LocationsAdapter.e reads both
 * to fill the labels, flag, icons and click handler.
 */
package ui.locations;

import v1.r1_2;

import app.ui.binding.ItemBindingBase;


public final class LocationViewHolder extends r1_2 {
    public static final int DEFAULT_VALUE = 0;
    public final LocationsAdapter adapter;
    public final ItemBindingBase binding;

    public LocationViewHolder(LocationsAdapter locationsAdapter, ItemBindingBase itemBinding) {
        super(itemBinding.t);
        this.adapter = locationsAdapter;
        this.binding = itemBinding;
    }
}
