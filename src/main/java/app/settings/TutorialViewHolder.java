/*
 * Holds the ImageTextBindingBase of one tutorial page so the adapter can set its views directly.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBindingBase;

public final class TutorialViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBindingBase binding;
    public TutorialViewHolder(ImageTextBindingBase binding) {
        // The binding's root becomes the item view that RecyclerView lays out and recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
