/*
 * Binds a six-slot confirm dialog layout: the constructor reads the views registered in sViewIds,
 * hands the two buttons to ConfirmDialogBindingBase2, stores itself on the root view and then
 * calls O(). The three overrides share one long of dirty flags under the object's monitor: O()
 * sets it to 1, N() reports whether it is non-zero and K() clears it. R() returns false for any
 * input, so a field change never marks this binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;

public final class ConfirmDialogBinding2 extends ConfirmDialogBindingBase2 {
   /**
    * Slot 0 is read below as the root ConstraintLayout and has no id entry here, which is why six
    * slots are requested for five ids.
    */
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.txt_confirm, 1);
      sViewIds.put(R.id.view_line, 2);
      sViewIds.put(R.id.txt_confirm_des, 3);
      sViewIds.put(R.id.btn_sign_out, 4);
      sViewIds.put(R.id.btn_cancel, 5);
   }

   public ConfirmDialogBinding2(View view) {
       this(view, u0.i_2.Q(view, 6, null, sViewIds));
   }

   private ConfirmDialogBinding2(View view, Object[] views) {
      super(null, view, (MaterialButton)views[5], (MaterialButton)views[4]);
      AppCompatTextView confirmText = (AppCompatTextView)views[1];
      AppCompatTextView confirmDescription = (AppCompatTextView)views[3];
      View line = (View)views[2];
      // Slot 5 (btn_cancel) goes first and slot 4 (btn_sign_out) second, matching the base's
      // cancel, signOut order.
      // All bits stay set until O() overwrites them with 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.O();
   }

   @Override
   public final void K() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean N() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void O() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.T();
   }

   @Override
   public final boolean R(Object o, int fieldIndex, int fieldId) {
      return false;
   }
}
