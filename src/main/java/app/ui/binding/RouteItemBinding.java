/*
 * Binds a route row whose root is a LinearLayout, not a ConstraintLayout, so its root cast differs
 * from the other bindings here. It reads five slots, hands four to RouteItemBaseBinding, and
 * follows the same dirty word cycle: -1 at creation, 0x1 after the constructor's call to O, 0
 * after K, with N true while the word is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brisavio.client.android.R;

public final class RouteItemBinding extends RouteItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imvEntry, 1);
    sViewsWithIds.put(R.id.tvEntry, 2);
    sViewsWithIds.put(R.id.imvExit, 3);
    sViewsWithIds.put(R.id.tvExit, 4);
  }

  public RouteItemBinding(View root) {
    this(root, Q(root, 5, null, sViewsWithIds));
  }

  private RouteItemBinding(View root, Object[] bindings) {
    // The slots are reordered into icons, then texts: imvEntry 1, imvExit 3, tvEntry 2, tvExit 4.
    super(null, root, (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[4]);
    // This cast throws ClassCastException if slot 0 is not a LinearLayout.
    LinearLayout root0 = ((LinearLayout) bindings[0]);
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
