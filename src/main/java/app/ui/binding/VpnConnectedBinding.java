/*
 * Binds a four-slot layout: the back button, connected image and connection text go to
 * NavItemBindingBase, and slot 0 holds the root ConstraintLayout, which has no entry in sViewIds.
 * The constructor stores itself on the root view and calls O(). A single dirty-flag long, read and
 * written under the object's monitor, is set to 1 by O(), reported by N() while non-zero and
 * cleared by K(). R() returns false whatever it is given, so it never sets the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class VpnConnectedBinding extends NavItemBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.btn_back, 1);
      sViewIds.put(R.id.img_vpn_connected, 2);
      sViewIds.put(R.id.txt_vpn_connection, 3);
   }

   public VpnConnectedBinding(View view) {
       this(view, u0.i_2.Q(view, 4, null, sViewIds));
   }

   private VpnConnectedBinding(View view, Object[] views) {
      super(null, view, (AppCompatTextView)views[1], (ImageView)views[2], (TextView)views[3]);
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
