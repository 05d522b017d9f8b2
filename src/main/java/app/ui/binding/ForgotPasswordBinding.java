/*
 * Binds the forgot-password screen. mapBindings fills an 11-slot array from the view id table and
 * the include table. The constructor passes chosen slots to SignInBinding2, and the included
 * loading layout becomes a child binding. dirtyFlags records pending work, and invalidation,
 * execution, pending checks and the lifecycle owner are all forwarded to the loading layout so the
 * two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisavio.client.android.R;

public final class ForgotPasswordBinding extends SignInBinding2 {
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);

	public static final SparseIntArray viewIds;

	/**
	 * Bit 2 marks a full rebind and bit 1 a change in the loading layout. It starts with every bit
	 * set until the constructor's invalidateAll sets it to 2.
	 */
	public long dirtyFlags = -1L;

	public ForgotPasswordBinding(View root) {
		this(root, bindViews(root));
	}

	private ForgotPasswordBinding(View root, Object[] bindings) {
		// Slot numbers follow the tables in the static block: 8 is btnSubmit, 2 container, 7
		// edtEmail, 1 the loading include, 3 tvBack and 10 tvSignIn. Slots 4, 5, 6 and 9 are
		// mapped but not passed on.
		super(null, root, ((AppCompatButton) bindings[8]),
				((ConstraintLayout) bindings[2]), ((AppCompatEditText) bindings[7]),
				((LayoutLoadingBinding) bindings[1]), ((AppCompatTextView) bindings[3]),
				((AppCompatTextView) bindings[10]));
		setContainedBinding(this.loadingLayout);
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(this.loadingLayout);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return this.loadingLayout.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		this.loadingLayout.invalidateAll();
		requestRebind();
	}

	private static Object[] bindViews(View root) {
		return ViewDataBinding.mapBindings(null, root, 11, includedLayouts, viewIds);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the loading layout, is observed, and within it only field id 0 sets
		// bit 1. Anything else reports no change.
		if (localFieldId != 0) {
			return false;
		}
		return onChangeLayoutLoading((LayoutLoadingBinding) object, fieldId);
	}

	private boolean onChangeLayoutLoading(LayoutLoadingBinding variable, int fieldId) {
		boolean changed = false;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.loadingLayout.setLifecycleOwner(lifecycleOwner);
	}

	static {
		int[] indexes = new int[1];
		indexes[0] = 1;
		ForgotPasswordBinding.includedLayouts.setIncludes(0, new String[]{"layout_loading"},
				indexes, new int[]{R.layout.layout_loading});
		viewIds = new SparseIntArray();
		ForgotPasswordBinding.viewIds.put(R.id.container, 2);
		ForgotPasswordBinding.viewIds.put(R.id.tvBack, 3);
		ForgotPasswordBinding.viewIds.put(R.id.tvTitle, 4);
		ForgotPasswordBinding.viewIds.put(R.id.tvDescription, 5);
		ForgotPasswordBinding.viewIds.put(R.id.tvTitleEmail, 6);
		ForgotPasswordBinding.viewIds.put(R.id.edtEmail, 7);
		ForgotPasswordBinding.viewIds.put(R.id.btnSubmit, 8);
		ForgotPasswordBinding.viewIds.put(R.id.tvAccount, 9);
		ForgotPasswordBinding.viewIds.put(R.id.tvSignIn, 10);
	}
}
