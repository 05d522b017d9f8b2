/*
 * Binds a two-slot layout made of a root ConstraintLayout and the ivLogo image, passing the image
 * and null to ContentViewBindingBase. The constructor stores itself on the root view and calls
 * O(), which sets the single dirty flag under the object's monitor. N() reports any non-zero
 * flags, K() clears them, and R() returns false regardless of its arguments.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class LogoBinding extends ContentViewBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.ivLogo, 1);
   }

   public LogoBinding(View view) {
       this(view, u0.i_2.Q(view, 2, null, sViewIds));
   }

   private LogoBinding(View view, Object[] views) {
      super(view, (AppCompatImageView)views[1], null);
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
