/*
 * Binds the sign-up screen from a 20-slot view array, with the loading layout included in slot 1.
 * That include's binding reaches FormBindingBase together with the button, password fields and
 * text views, and the base exposes it as loadingLayout. K() sets no views itself, and the flags
 * only track pending work: O() sets them to 2 and resets the include, K() clears them and calls
 * L() on the include. N() also asks the include, and U() passes the lifecycle owner down. R()
 * records a change from the include as bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brisavio.client.android.R;

public final class SignUpBinding extends FormBindingBase {
   /**
    * Entry 0 puts layout_loading in slot 1, which the constructor casts to LayoutLoadingBinding.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags = -1L;

   static {
      String[] layouts = new String[]{"layout_loading"};
      sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.layout_loading});
      // Ids fill slots 2 to 19; slot 0 is the root FrameLayout and slot 1 the include, so neither
      // appears here.
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(R.id.container, 2);
      ids.put(R.id.tvBack, 3);
      ids.put(R.id.ivLogo, 4);
      ids.put(R.id.tvHeader, 5);
      ids.put(R.id.tvDescription, 6);
      ids.put(R.id.layoutGoogleLogin, 7);
      ids.put(R.id.vLineStart, 8);
      ids.put(R.id.tvOr, 9);
      ids.put(R.id.vLineEnd, 10);
      ids.put(R.id.tvTitlePassword, 11);
      ids.put(R.id.etPasswordLayout, 12);
      ids.put(R.id.edtPassword, 13);
      ids.put(R.id.tvTitleRetypePassword, 14);
      ids.put(R.id.etPasswordRetypeLayout, 15);
      ids.put(R.id.edtRetypePassword, 16);
      ids.put(R.id.btnSignUp, 17);
      ids.put(R.id.tvAccount, 18);
      ids.put(R.id.tvSignIn, 19);
   }

   public SignUpBinding(View view) {
       this(view, u0.i_2.Q(view, 20, sIncludes, sViewIds));
   }

   private SignUpBinding(View view, Object[] views) {
      // Positions matter: slot 17 (btnSignUp) is the first view, slot 2 (container) the second, 13
      // and 16 are the password fields, 7 is layoutGoogleLogin, 1 the include, 3 tvBack and 19
      // tvSignIn.
      super(null, view, (AppCompatButton)views[17], (FrameLayout)views[2], (TextInputEditText)views[13], (TextInputEditText)views[16], (FrameLayout)views[7], (LayoutLoadingBinding)views[1], (AppCompatTextView)views[3], (AppCompatTextView)views[19]);
      TextInputLayout passwordLayout = (TextInputLayout)views[12];
      TextInputLayout retypePasswordLayout = (TextInputLayout)views[15];
      AppCompatImageView logoImage = (AppCompatImageView)views[4];
      AppCompatTextView accountText = (AppCompatTextView)views[18];
      AppCompatTextView descriptionText = (AppCompatTextView)views[6];
      AppCompatTextView headerText = (AppCompatTextView)views[5];
      AppCompatTextView orText = (AppCompatTextView)views[9];
      AppCompatTextView passwordTitle = (AppCompatTextView)views[11];
      AppCompatTextView retypePasswordTitle = (AppCompatTextView)views[14];
      View lineEnd = (View)views[10];
      View lineStart = (View)views[8];
      LayoutLoadingBinding loading = this.loadingLayout;
      // Only a non-null include is passed to setContainedBinding.
      if (loading != null) {
         setContainedBinding(loading);
      }
      ((FrameLayout)views[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.O();
   }

   @Override
   public final boolean R(Object o, int fieldIndex, int fieldId) {
      // Only field index 0, the loading include, with field id 0 counts as a change; anything else
      // returns false and leaves the flags as they are.
      if (fieldIndex != 0) {
         return false;
      }
      LayoutLoadingBinding loading = (LayoutLoadingBinding)o;
      if (fieldId != 0) {
         return false;
      }
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      return true;
   }

   @Override
   public final void K() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // The include gets L() on every pass whatever flags were set, since forwarding is the only
      // work here.
      this.loadingLayout.L();
   }

   @Override
   public final boolean N() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // A pending change in the include keeps this binding reported as dirty even when its own
      // flags are 0.
      return this.loadingLayout.N();
   }

   @Override
   public final void O() {
      synchronized(this) {
         // This assigns rather than ORs, so any earlier bits are replaced by 2.
         this.mDirtyFlags = 2L;
      }

      this.loadingLayout.O();
      this.T();
   }

   @Override
   public final void U(androidx.lifecycle.LifecycleOwner owner) {
      super.U(owner);
      this.loadingLayout.U(owner);
   }
}
