/*
 * Binds a list of Location items to two kinds of rows. c picks the view type for each position, f
 * inflates item_fastest_server for type 0 and item_location for any other type, and e fills each
 * holder. Clicks on the fastest row reach onLocationSelected through LocationClickListener. Other
 * rows get a CityClickListener built with their node. DIFF_CALLBACK goes to the superclass
 * constructor.
 */
package ui.locations;

import crypto.stream.m_2;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.city.CityClickListener;
import app.city.CityDiffCallback;
import app.ui.binding.EmptyBindingBase;
import app.ui.binding.ItemBindingBase;
import app.vpn.data.NodeType;

import com.brisavio.client.android.R;
import com.brisavio.domain.model.Location;

import v1.j0_2;
import v1.r1_2;




public final class LocationsAdapter extends j0_2 {
    public static final CityDiffCallback DIFF_CALLBACK = new CityDiffCallback(1);
    public final Function1 onLocationSelected;

    public LocationsAdapter(Function1 locationsAdapter) {
        super(DIFF_CALLBACK);
        this.onLocationSelected = locationsAdapter;
    }

    // The "fastest" row gets its own layout only when it is first and other rows follow.
    @Override
    public int c(int position) {
        // Example: with three items whose first has itemType TYPE_FASTEST, position 0 gets type 0
        // and the rest get 1. If that fastest item is the only item, it gets type 1 and uses the
        // regular layout.
        return position == 0 && ((Location) c.f.get(position)).itemType == NodeType.TYPE_FASTEST && c.f.size() >= 2 ? 0 : 1;
    }

    @Override
    public void e(r1_2 holder, int position) {
        if (holder instanceof FastestServerViewHolder) {
            FastestServerViewHolder holderFastestServer = (FastestServerViewHolder) holder;
            // Nothing in this row is filled from the Location; only the click listener, which
            // carries the bind-time position, is attached.
            holderFastestServer.binding.t.setOnClickListener(new LocationClickListener(holderFastestServer.adapter, position));
        } else {
            if (holder instanceof LocationViewHolder) {
                LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
                ItemBindingBase itemBinding = locationViewHolder.binding;
                Context context = itemBinding.t.getContext();
                // A row whose view has no context is left unbound.
                if (context != null) {
                    j0_2 adapter = locationViewHolder.adapter;
                    Location node = (Location) adapter.c.f.get(position);
                    View iconEnd = itemBinding.iconEnd;
                    m_2.j(iconEnd, "iconEnd");
                    boolean singleCity = true;
                    if (node.cities.size() != 1) {
                        singleCity = false;
                    }
                    // The end icon is hidden only when there
                    // is exactly one city.
                    iconEnd.setVisibility(singleCity ? View.GONE : View.VISIBLE);
                    itemBinding.labelEnd.setText(node.name);
                    int size = node.cities.size();
                    // With size 3 the cities_available string is formatted with 3. With 1, or with
                    // 0, the single_location string is used and still receives the count.
                    String string = context.getResources().getString(size > 1 ? R.string.cities_available : R.string.single_location, Integer.valueOf(size));
                    m_2.j(string, "getString(...)");
                    itemBinding.labelStart.setText(string);
                    AppCompatImageView imvFlag = itemBinding.imvFlag;
                    m_2.j(imvFlag, "imvFlag");
                    crypto.stream.ViewUtils.loadIcon(imvFlag, node.flagIcon);
                    View viewLine = itemBinding.viewLine;
                    m_2.j(viewLine, "viewLine");
                    // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE. The line is made
                    // invisible only when position equals adapter.a() - 1, and it keeps its space
                    // in the layout, unlike GONE.
                    viewLine.setVisibility(position == adapter.a() - 1 ? 4 : 0);
                    CityClickListener cityClickListener = new CityClickListener(adapter, node, 1);
                    itemBinding.t.setOnClickListener(cityClickListener);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public r1_2 f(RecyclerView parent, int viewType) {
        m_2.k(parent, "parent");
        // Only c returns type 0, and only for a leading fastest item; any other value gets the
        // regular location layout.
        if (viewType == 0) {
            EmptyBindingBase fastestBinding = (EmptyBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fastest_server, parent, false);
            m_2.j(fastestBinding, "inflate(...)");
            return new FastestServerViewHolder(this, fastestBinding);
        }
        ItemBindingBase itemBinding = (ItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_location, parent, false);
        m_2.j(itemBinding, "inflate(...)");
        return new LocationViewHolder(this, itemBinding);
    }
}
