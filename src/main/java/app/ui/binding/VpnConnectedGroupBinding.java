/*
 * Binds a five-slot layout whose ids fill slots 1 to 4, with slot 0 as the root ConstraintLayout.
 * The constructor passes the back button to VpnConnectedGroupBindingBase, stores itself on the
 * root view under R.id.dataBinding and calls O(). Dirty state is one long guarded by the object's
 * monitor: O() sets it to 1 before calling T(), N() is true while it is non-zero, and K() resets
 * it to 0. R() returns false for every field and leaves the flags untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brisavio.client.android.R;

public final class VpnConnectedGroupBinding extends VpnConnectedGroupBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.btn_back, 1);
      sViewIds.put(R.id.img_vpn_connected, 2);
      sViewIds.put(R.id.txt_vpn_connection, 3);
      sViewIds.put(R.id.groupVpnConnected, 4);
   }

   public VpnConnectedGroupBinding(View view) {
       // Five slots cover the four registered ids plus the root in slot 0.
       this(view, u0.i_2.Q(view, 5, null, sViewIds));
   }

   private VpnConnectedGroupBinding(View view, Object[] views) {
      super(null, view, (AppCompatTextView)views[1]);
      Group connectedGroup = (Group)views[4];
      ImageView connectedImage = (ImageView)views[2];
      TextView connectionText = (TextView)views[3];
      // Only the back button reaches the base; the group, image and text stay local.
      // Every bit stays set until O() replaces it with 1.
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
   public final boolean R(Object o, int fieldIndex, int fieldId) {
      return false;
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
}
