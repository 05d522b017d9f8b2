/*
 * Thin alias: RecyclerView's ListAdapter under the R8 name the location and
 * city adapters extend, with the short member names they use: c(int) = getItemViewType,
 * e = onBindViewHolder, f = onCreateViewHolder, a() = getItemCount, k = submitList, and the
 * differ's current list as c.f.
 */
package v1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;
import java.util.List;

public abstract class j0_2 extends ListAdapter<Object, r1_2> {
    public final Differ c = new Differ();

    protected j0_2(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    /** The differ under its short name; f reads through to the current list. */
    public final class Differ {
        public final List<Object> f = new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return getCurrentList().get(index);
            }

            @Override
            public int size() {
                return getCurrentList().size();
            }
        };
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    public int c(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(r1_2 holder, int position) {
        e(holder, position);
    }

    public abstract void e(r1_2 holder, int position);

    @Override
    public final r1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    public abstract r1_2 f(RecyclerView parent, int viewType);

    public final int a() {
        return getItemCount();
    }

    public final void k(List<?> list) {
        submitList((List<Object>) list);
    }
}
