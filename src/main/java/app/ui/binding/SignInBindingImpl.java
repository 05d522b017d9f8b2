/*
 * Binds the sign-in layout on top of DotLoadingBindingBase. A layout_loading include takes slot 1
 * and fifteen id-mapped views take slots 2 to 16 of a 17-entry array. The constructor casts eight
 * of these slots into the base class. Dirty bit 0x2 comes from O(), and bit 0x1 comes from the
 * loading include through R. O, N and U call the same method on loadingBinding, and K calls its L
 * after clearing this binding's flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brisavio.client.android.R;

public final class SignInBindingImpl extends DotLoadingBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count passed to Q: the include sits at 1 and the ids at 2
        // to 16.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"layout_loading"}
            , new int[] {1}
            , new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        // ivLogo, tvHeader, tvDescription, vLineStart, tvOr, vLineEnd, tvTitleEmail and tvAccount
        // get slots but are never passed to the base class.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.layoutGoogleLogin, 7);
        sViewsWithIds.put(R.id.vLineStart, 8);
        sViewsWithIds.put(R.id.tvOr, 9);
        sViewsWithIds.put(R.id.vLineEnd, 10);
        sViewsWithIds.put(R.id.tvTitleEmail, 11);
        sViewsWithIds.put(R.id.edtEmail, 12);
        sViewsWithIds.put(R.id.btnCheck, 13);
        sViewsWithIds.put(R.id.tvAccount, 14);
        sViewsWithIds.put(R.id.dotLoading, 15);
        sViewsWithIds.put(R.id.tvSignIn, 16);
    }

    public SignInBindingImpl(View root) {
        this(root, u0.i_2.Q(root, 17, sIncludes, sViewsWithIds));
    }
    private SignInBindingImpl(View root, Object[] bindings) {
        // The arguments in order are btnCheck (13), container as FrameLayout (2), dotLoading (15),
        // edtEmail (12), layoutGoogleLogin (7), the loading include (1), tvBack (3) and tvSignIn
        // (16). Reordering them changes which base field receives which view.
        super(null, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (com.brisavio.client.android.util.custom.DotLoadingView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (app.ui.binding.LayoutLoadingBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // loadingBinding is the base class field filled from slot 1; it is registered as contained
        // only when present.
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with 0x2 and invalidates the include as well.
        O();
    }

    /**
     * Set dirty flag and notify for re-bind
     */
    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        loadingBinding.O();
        T();
    }

    /**
     * Check if any pending bind request
     * @return true if any bindings is dirty and not bind
     */
    @Override
    public final boolean N() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the loading include does.
        if (loadingBinding.N()) {
            return true;
        }
        return false;
    }

    /** Execute bind event */
    @Override
    public final void K() {
        synchronized(this) {
            // Nothing here depends on the flags, so they are just cleared before the include's L
            // runs.
            mDirtyFlags = 0;
        }
        loadingBinding.L();
    }

    // Local field 0 is the included loading layout; any change to it marks this binding dirty.
    @Override
    public final boolean R(Object field, int localFieldId, int sourceId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeLoadingBinding((app.ui.binding.LayoutLoadingBinding) field, sourceId);
            }
        }
        return false;
    }

    /**
     * Only (field, 0, 0) ORs in 0x1 and returns true; any other local or source id returns false.
     */
    private boolean onFieldChangeLoadingBinding(app.ui.binding.LayoutLoadingBinding LoadingBinding, int sourceId) {
        switch (sourceId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner value) {
        super.U(value);
        // The lifecycle owner is forwarded to loadingBinding after this binding receives it.
        this.loadingBinding.U(value);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
