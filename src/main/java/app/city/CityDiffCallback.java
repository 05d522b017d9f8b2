/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents changed,
 * for the model type chosen by kind.
 */
package app.city;

import androidx.recyclerview.widget.DiffUtil;

import app.vpn.data.MultiNodeConnect;

import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

/**
 * CitiesAdapter shares the instance built with kind 0 as its diff callback.
 * Kind 0 compares cities, 1 locations, any other value multi-node connections; contents by equals.
 */
public final class CityDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public CityDiffCallback(int value) {
        super();
        this.kind = value;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return ((City) oldItem).id == ((City) newItem).id;
            case 1:
                // A Location needs both id and itemType to match, so the same id under another
                // item type counts as a different item.
                return ((Location) oldItem).id == ((Location) newItem).id
                        && ((Location) oldItem).itemType == ((Location) newItem).itemType;
            default:
                MultiNodeConnect a = (MultiNodeConnect) oldItem;
                MultiNodeConnect b = (MultiNodeConnect) newItem;
                // A connection is identified by its entry and exit node ids together.
                return a.entryNode.id == b.entryNode.id && a.exitNode.id == b.exitNode.id;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Content equality rests on each model's equals; without an override that is reference
        // identity.
        return oldItem.equals(newItem);
    }
}
