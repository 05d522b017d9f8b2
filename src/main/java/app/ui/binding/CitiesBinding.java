/*
 * Binds the cities layout. A static map pairs view ids with slot numbers, the constructor casts
 * those slots into the base fields, and four overrides manage one dirty flag word under the
 * instance lock. Construction ends with a call to O, so a new instance holds 0x1 until K clears it
 * to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.client.android.R;

public final class CitiesBinding extends CitiesBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imvBack, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.rvCities, 3);
  }

  public CitiesBinding(View root) {
    // There are four slots: 0 for the root and one for each of the three mapped ids. Slot 2, the
    // title, is mapped but this constructor never reads it.
    this(root, Q(root, 4, null, sViewsWithIds));
  }

  private CitiesBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatImageView) bindings[1],
        (RecyclerView) bindings[3]);
    ConstraintLayout root0 = ((ConstraintLayout) bindings[0]);
    root0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    O();
  }

  // Reports whether bindings are still pending.
  @Override
  public final boolean N() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;

    }
    return false;
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public final void O() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    T();
  }

  // Clears the pending flags.
  @Override
  public final void K() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // No observable fields in this layout.
  @Override
  public final boolean R(Object object, int localFieldId, int fieldId) {
    return false;
  }
}
