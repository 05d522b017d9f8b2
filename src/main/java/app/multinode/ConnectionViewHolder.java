/*
 * A RecyclerView holder that keeps the inflated row binding and the adapter that created it. Bind
 * code reads the current list through that adapter.
 */
package app.multinode;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.RouteItemBaseBinding;


public final class ConnectionViewHolder extends ViewHolder {
   public static final int DEFAULT_STATE;
   public final MultiConnectAdapter adapter;
   public final RouteItemBaseBinding binding;

   static {
      DEFAULT_STATE = 0;
   }

   public ConnectionViewHolder(MultiConnectAdapter adapter, RouteItemBaseBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
