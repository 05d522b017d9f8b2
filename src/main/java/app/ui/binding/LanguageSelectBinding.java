/*
 * Binds the language selection screen. It reads fifteen slots from the array Q returns, the root
 * at 0 and fourteen mapped ids, and casts eight of them into LanguageBaseBinding's fields. The
 * header text and the five line dividers are mapped but not kept. One dirty word under the
 * instance lock tracks pending work: -1 at creation, 0x1 after the constructor's call to O, and 0
 * after K.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class LanguageSelectBinding extends LanguageBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.txt_header_app_language, 2);
    sViewsWithIds.put(R.id.rg_language, 3);
    sViewsWithIds.put(R.id.rd_english, 4);
    sViewsWithIds.put(R.id.line_1, 5);
    sViewsWithIds.put(R.id.rd_vietnamese, 6);
    sViewsWithIds.put(R.id.line_2, 7);
    sViewsWithIds.put(R.id.rd_deutsch, 8);
    sViewsWithIds.put(R.id.line_3, 9);
    sViewsWithIds.put(R.id.rd_espanol, 10);
    sViewsWithIds.put(R.id.line_4, 11);
    sViewsWithIds.put(R.id.rd_italiano, 12);
    sViewsWithIds.put(R.id.line_5, 13);
    sViewsWithIds.put(R.id.rd_nederlands, 14);
  }

  public LanguageSelectBinding(View root) {
    this(root, Q(root, 15, null, sViewsWithIds));
  }

  private LanguageSelectBinding(View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not the slot order: back 1, Deutsch 8,
    // English 4, Espanol 10, Italiano 12, Nederlands 14, Vietnamese 6, group 3. A wrong index here
    // throws ClassCastException only when the view types differ; otherwise the fields are swapped
    // with no error.
    super(null, root, (AppCompatTextView) bindings[1],
        (AppCompatRadioButton) bindings[8],
        (RadioButton) bindings[4],
        (AppCompatRadioButton) bindings[10],
        (AppCompatRadioButton) bindings[12],
        (AppCompatRadioButton) bindings[14],
        (RadioButton) bindings[6],
        (RadioGroup) bindings[3]);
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
