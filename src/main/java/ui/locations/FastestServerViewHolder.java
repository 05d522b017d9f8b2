/*
 * Keeps the item_fastest_server binding and its adapter, so LocationsAdapter.e can attach a
 * LocationClickListener to binding.t.
 */
package ui.locations;

import v1.r1_2;

import app.ui.binding.EmptyBindingBase;


public final class FastestServerViewHolder extends r1_2 {

    public final LocationsAdapter adapter;
    public final EmptyBindingBase binding;

    public FastestServerViewHolder(LocationsAdapter locationsAdapter, EmptyBindingBase emptyItemBinding) {
        super(emptyItemBinding.t);
        this.adapter = locationsAdapter;
        this.binding = emptyItemBinding;
    }
}
