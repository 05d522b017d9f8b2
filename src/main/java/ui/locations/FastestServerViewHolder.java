package ui.locations;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.EmptyBindingBase;


/**
 * Holder for viewType 0 rows. Only the root view t is used, to take the click listener.
 */
public final class FastestServerViewHolder extends ViewHolder {

    public final LocationsAdapter adapter;
    public final EmptyBindingBase binding;

    public FastestServerViewHolder(LocationsAdapter locationsAdapter, EmptyBindingBase emptyItemBinding) {
        super(emptyItemBinding.getRoot());
        this.adapter = locationsAdapter;
        this.binding = emptyItemBinding;
    }
}
