/*
 * Binds the multinode explanation dialog. Of the four mapped views, only btn_got_it at slot 4
 * reaches a field; the two texts and the divider are mapped but dropped. The constructor clears
 * the root's tag, stores itself under R.id.dataBinding on the root, then calls O, which moves the
 * dirty word from -1 to 0x1. K later sets it to 0, and N reports true until then.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;

public final class MultinodeDialogBinding extends MultinodeBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_multinode, 1);
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.txt_multinode_explain, 3);
    sViewsWithIds.put(R.id.btn_got_it, 4);
  }

  public MultinodeDialogBinding(View root) {
    // There are five slots: the root at 0 and ids 1 to 4.
    this(root, Q(root, 5, null, sViewsWithIds));
  }

  private MultinodeDialogBinding(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[4]);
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
