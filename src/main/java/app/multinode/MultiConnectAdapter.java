/*
 * A ListAdapter that shows MultiNodeConnect pairs, each with an entry and an exit node, as rows of
 * the item_multiconnect layout. Changes in the list are diffed with CityDiffCallback(2). Binding
 * styles each row by its position so the whole list reads as one rounded block. It sets start
 * padding on the first row, end padding on the last, and a background drawable that rounds only
 * the outer corners. Each row's click listener gets the adapter and the bound item.
 */
package app.multinode;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.city.CityClickListener;
import app.city.CityDiffCallback;
import app.ui.binding.RouteItemBaseBinding;
import app.vpn.data.MultiNodeConnect;

import com.brisavio.client.android.R;

import crypto.stream.ViewUtils;



import java.util.List;


public final class MultiConnectAdapter extends ListAdapter {
   public static final CityDiffCallback DIFF_CALLBACK = new CityDiffCallback(2);
   /**
    * Given by the fragment as a MultiNodeActions in mode 2. This adapter instance is passed to
    * each row's click listener.
    */
   public final Function1 onLocationClick;

   public MultiConnectAdapter(MultiNodeActions onLocationClick) {
      super(DIFF_CALLBACK);
      this.onLocationClick = onLocationClick;
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      ConnectionViewHolder viewHolder = (ConnectionViewHolder)holder;
      RouteItemBaseBinding binding = viewHolder.binding;
      Context context = binding.getRoot().getContext();

      // The dp_16 dimension in pixels, truncated to int.
      int padding = (int)context.getResources().getDimension(R.dimen.dp_16);
      // The holder's adapter is this same adapter, because onCreateViewHolder passes this; items
      // are read from its current list.
      ListAdapter adapter = viewHolder.adapter;
      MultiNodeConnect connect = (MultiNodeConnect)adapter.getCurrentList().get(position);

      boolean isLast = false;
      boolean isFirst;
      if (position == 0) {
         isFirst = true;
      } else {
         isFirst = false;
      }

      List currentList = adapter.getCurrentList();

      // A single-item list has index 0 as both first and last, so both flags are true.
      if (position == kotlin.collections.CollectionsKt.getLastIndex(currentList)) {
         isLast = true;
      }

      View root = binding.getRoot();
      int margin;
      if (isFirst) {
         margin = padding;
      } else {
         margin = 0;
      }

      // Example with three rows: row 0 gets padding at the start only, row 2 at the end only, and
      // row 1 gets none. A single row gets both.
      ViewUtils.setStartPadding(root, margin);
      if (isLast) {
         margin = padding;
      } else {
         margin = 0;
      }

      ViewUtils.setEndPadding(root, margin);
      // A single item is fully rounded; otherwise only the first and last items round their outer corners.
      if (adapter.getCurrentList().size() == 1) {
         // From here on position holds a drawable resource id, not the adapter position; the size
         // check comes first so a single row is fully rounded.
         position = R.drawable.bg_gray_c16;
      } else if (isFirst) {
         position = R.drawable.bg_gray_c16_top;
      } else if (isLast) {
         position = R.drawable.bg_gray_c16_bottom;
      } else {
         position = R.drawable.bg_gray;
      }

      root.setBackgroundResource(position);
      AppCompatImageView icon = binding.entryIcon;
      Intrinsics.checkNotNullExpressionValue(icon, "imvEntry");
      ViewUtils.loadIcon(icon, connect.entryNode.flagIcon);
      icon = binding.exitIcon;
      Intrinsics.checkNotNullExpressionValue(icon, "imvExit");
      ViewUtils.loadIcon(icon, connect.exitNode.flagIcon);
      binding.entryText.setText(connect.entryNode.name);
      binding.exitText.setText(connect.exitNode.name);
      // The listener's last argument (2) is passed as given.
      root.setOnClickListener(new CityClickListener(adapter, connect, 2));
   }

   @Override
   public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because RecyclerView attaches the row itself.
      RouteItemBaseBinding binding = (RouteItemBaseBinding)DataBindingUtil.inflate(inflater, R.layout.item_multiconnect, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new ConnectionViewHolder(this, binding);
   }
}
