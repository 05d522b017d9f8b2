/*
 * Binds the update dialog. It reads nine slots, the root at 0 and ids 1 to 8, and passes five of
 * them to UpdateDialogBaseBinding; txt_new_update, view_line and txt_what_new are mapped but not
 * kept in fields. One dirty word guarded by the instance lock tracks pending work: the
 * constructor's final call to O moves it from -1 to 0x1, K sets it to 0, N returns true while it
 * is nonzero, and R always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;

public final class UpdateDialogBinding extends UpdateDialogBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_new_update, 1);
    sViewsWithIds.put(R.id.txt_version, 2);
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.txt_what_new, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.lv_features, 6);
    sViewsWithIds.put(R.id.btn_update, 7);
    sViewsWithIds.put(R.id.btn_later, 8);
  }

  public UpdateDialogBinding(View root) {
    this(root, Q(root, 9, null, sViewsWithIds));
  }

  private UpdateDialogBinding(View root, Object[] bindings) {
    // The order follows the base constructor: btn_later 8, btn_update 7, lv_features 6, txt_title
    // 5, txt_version 2.
    super(null, root, (MaterialButton) bindings[8],
        (MaterialButton) bindings[7],
        (ListView) bindings[6],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[2]);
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
