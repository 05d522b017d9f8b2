/*
 * Binds a country list row and passes five of its six mapped views to ItemBindingBase;
 * containerContent at slot 2 is mapped but not passed on. One long dirty word, changed only inside
 * synchronized blocks, is -1 at creation, becomes 0x1 when the constructor calls O, and becomes 0
 * once K runs. N is true for any value but 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class CountryItemBinding2 extends ItemBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imvFlag, 1);
    sViewsWithIds.put(R.id.containerContent, 2);
    sViewsWithIds.put(R.id.tvNational, 3);
    sViewsWithIds.put(R.id.tvCitiesAvailable, 4);
    sViewsWithIds.put(R.id.iconEnd, 5);
    sViewsWithIds.put(R.id.viewLine, 6);
  }

  public CountryItemBinding2(View root) {
    // There are seven slots: the root at 0 and ids 1 to 6.
    this(root, Q(root, 7, null, sViewsWithIds));
  }

  private CountryItemBinding2(View root, Object[] bindings) {
    // The argument order differs from the slot order: iconEnd (5), imvFlag (1), tvCitiesAvailable
    // (4), tvNational (3), then viewLine (6).
    super(null, root, (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[3],
        (View) bindings[6]);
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
