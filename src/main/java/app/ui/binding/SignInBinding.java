/*
 * Binds the sign in screen, the only binding here with an included layout. The static tables
 * define twenty slots: the root at 0, the layout_loading include at 1, and eighteen mapped ids at
 * 2 to 19. Each override acts on both its own dirty word and the included loading binding: O sets
 * 0x2 and calls the child's O, N checks both, K clears the word and calls the child's L, and U
 * passes the lifecycle owner on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.brisavio.client.android.R;

public final class SignInBinding extends SignInBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(20);
    // The include is declared under slot 0, the root, and its binding fills slot 1, which the
    // constructor casts to LayoutLoadingBinding.
    sIncludes.setIncludes(0,
            new String[] {"layout_loading"},
            new int[] {1},
            new int[] {R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.tvBack, 3);
    sViewsWithIds.put(R.id.ivLogo, 4);
    sViewsWithIds.put(R.id.tvSignIn, 5);
    sViewsWithIds.put(R.id.tvDescription, 6);
    sViewsWithIds.put(R.id.layoutGoogleLogin, 7);
    sViewsWithIds.put(R.id.vLineStart, 8);
    sViewsWithIds.put(R.id.tvOr, 9);
    sViewsWithIds.put(R.id.vLineEnd, 10);
    sViewsWithIds.put(R.id.tvTitleEmail, 11);
    sViewsWithIds.put(R.id.edtEmail, 12);
    sViewsWithIds.put(R.id.tvTitlePassword, 13);
    sViewsWithIds.put(R.id.etPasswordLayout, 14);
    sViewsWithIds.put(R.id.edtPassword, 15);
    sViewsWithIds.put(R.id.btnSignIn, 16);
    sViewsWithIds.put(R.id.tvForgotPassword, 17);
    sViewsWithIds.put(R.id.tvAccount, 18);
    sViewsWithIds.put(R.id.tvCreateAccount, 19);
  }

  public SignInBinding(View root) {
    this(root, Q(root, 20, sIncludes, sViewsWithIds));
  }

  private SignInBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatButton) bindings[16],
        (FrameLayout) bindings[2],
        (AppCompatEditText) bindings[12],
        (TextInputEditText) bindings[15],
        (FrameLayout) bindings[7],
        (LayoutLoadingBinding) bindings[1],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[19],
        (AppCompatTextView) bindings[17]);
    // Link the included loading layout to this binding.
    if (this.loadingLayout != null) {
      setContainedBinding(this.loadingLayout);
    }
    FrameLayout root0 = ((FrameLayout) bindings[0]);
    root0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    O();
  }

  // Reports whether this binding or the included layout still has pending bindings.
  @Override
  public final boolean N() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;

    }
    // The child is consulted only when this binding's own word is 0, so a dirty parent returns
    // true without asking the child.
    if (loadingLayout.N()) return true;
    return false;
  }

  // Marks everything dirty, including the included layout, and schedules a rebind.
  @Override
  public final void O() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind and bit 0x1 is set by loading layout changes, so a fresh
      // binding that then sees a child change holds 0x3.
      mDirtyFlags = 0x2L;
    }
    loadingLayout.O();
    T();
  }

  // Clears the pending flags and runs the included layout's bindings.
  @Override
  public final void K() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The child's L runs after the word is cleared and outside the synchronized block, so this
    // binding's lock is not held while it runs.
    loadingLayout.L();
  }

  // Local field 0 is the included loading layout.
  @Override
  public final boolean R(Object object, int localFieldId, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeLoadingLayout((LayoutLoadingBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 ORs in 0x1 and returns true; any other id leaves the word unchanged and returns
   * false. For example, a word of 0x0 with field id 0 becomes 0x1.
   */
  private boolean onChangeLoadingLayout(LayoutLoadingBinding LoadingLayout, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of any field
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * The child receives the same lifecycle owner object that this binding receives.
   */
  @Override
  public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.U(lifecycleOwner);
    loadingLayout.U(lifecycleOwner);
  }
}
