/*
 * Binds a numbered text row by reading three slots, the root plus txt_number and txt_content, and
 * passing the two texts to NumberedTextBaseBinding. One dirty word guarded by the instance lock
 * tracks pending work: O sets it to 0x1, K sets it to 0, and N returns true for any nonzero value,
 * including the initial -1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class NumberedTextItemBinding extends NumberedTextBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_number, 1);
    sViewsWithIds.put(R.id.txt_content, 2);
  }

  public NumberedTextItemBinding(View root) {
    this(root, Q(root, 3, null, sViewsWithIds));
  }

  private NumberedTextItemBinding(View root, Object[] bindings) {
    // The base constructor takes the content first, so slot 2 comes before slot 1 here. Swapping
    // them would still compile and would silently swap the two fields.
    super(null, root, (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1]);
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
