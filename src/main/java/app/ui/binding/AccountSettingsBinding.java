/*
 * Turns the account-settings layout into typed view fields held by AccountSettingsBindingBase. The
 * root FrameLayout also contains an included loading layout. The public constructor passes the
 * root, the count 20 and the static include and id tables to Q. The private constructor then casts
 * chosen slots of the returned array into the base fields. A long of dirty bits, guarded by the
 * instance lock, is set by O and by change reports routed through R, tested by N and cleared by K.
 * O, N, K and U each also call into loadingLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;
import com.brisavio.client.android.util.custom.DotLoadingTextView;

public final class AccountSettingsBinding extends AccountSettingsBindingBase {
    /**
     * The 20 covers slots 0 to 19: slot 0 is the root FrameLayout and itemIds goes up to 19. The
     * same 20 is passed to Q.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    public static final SparseIntArray itemIds;

    static {
        String[] includedLayouts = {"layout_loading"};
        // The three arrays are parallel, one entry each. They put the loading layout at slot 1,
        // the slot the private constructor casts to LayoutLoadingBinding.
        sIncludes.setIncludes(0, includedLayouts, new int[]{1}, new int[]{R.layout.layout_loading});
        itemIds = new SparseIntArray();
        itemIds.put(R.id.container, 2);
        itemIds.put(R.id.btn_back, 3);
        itemIds.put(R.id.txt_header, 4);
        itemIds.put(R.id.view_account, 5);
        itemIds.put(R.id.titleEmail, 6);
        itemIds.put(R.id.tvEmail, 7);
        itemIds.put(R.id.tvVerifyEmail, 8);
        itemIds.put(R.id.tv_loading, 9);
        itemIds.put(R.id.viewLine2, 10);
        itemIds.put(R.id.imgGoChangePassword, 11);
        itemIds.put(R.id.tvChangePassword, 12);
        itemIds.put(R.id.viewLine3, 13);
        itemIds.put(R.id.btnChangePassword, 14);
        itemIds.put(R.id.tvDeleteAccount, 15);
        itemIds.put(R.id.imgDelete, 16);
        itemIds.put(R.id.btnDeleteAccount, 17);
        itemIds.put(R.id.view, 18);
        itemIds.put(R.id.btnSignOut, 19);
    }

    /**
     * Starts with every bit set (-1), so N reports pending work until the first K clears it.
     */
    public long dirtyFlags = -1L;

    public AccountSettingsBinding(View root) {
        this(root, u0.i_2.Q(root, 20, sIncludes, itemIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private AccountSettingsBinding(View root, Object[] bindings) {
        // Slots follow itemIds. R.id.btn_back is slot 3 and lands in btnBack, R.id.tvEmail is slot
        // 7 and lands in verifyText, and R.id.tv_loading is slot 9 and lands in loadingText. Slots
        // 4, 5, 6, 10, 11, 13, 15, 16 and 18 are not passed on.
        super(null, root, ((AppCompatTextView) bindings[3]), ((View) bindings[14]), ((View) bindings[17]), ((AppCompatButton) bindings[19]), ((ConstraintLayout) bindings[2]), ((LayoutLoadingBinding) bindings[1]), ((AppCompatTextView) bindings[12]), ((AppCompatTextView) bindings[7]), ((DotLoadingTextView) bindings[9]), ((AppCompatTextView) bindings[8]));
        // Reads back the field the base constructor has just set. setContainedBinding is called
        // only when it is non-null.
        u0.i_2 containedBinding = this.loadingLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding before O resets the flags.
        root.setTag(R.id.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Replaces any earlier bits with 4 rather than OR-ing into them. It then resets the
            // included layout the same way before calling T.
            this.dirtyFlags = 4L;
        }
        this.loadingLayout.O();
        T();
    }

    @Override
    public final boolean N() {
        synchronized (this) {
            // Work is pending if this binding has any bit set or the included layout's N returns
            // true. The lock covers only this binding's own flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.N()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void K() {
        synchronized (this) {
            // Clears the bits without reading them, since this K writes nothing to views. The only
            // remaining step is the included layout's L.
            this.dirtyFlags = 0;
        }
        this.loadingLayout.L();
    }

    @Override
    public final boolean R(Object parameter, int id, int value) {
        // Id 0 is treated as a change of the included loading layout. Any other id returns false
        // and leaves the flags alone.
        switch (id) {
            case 0:
                return onChangeLoadingLayout((LayoutLoadingBinding) parameter, value);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingLayout(LayoutLoadingBinding parameter, int value) {
        // A non-zero value is ignored. Value 0 ORs in 0x1, so flags of 4 become 5, and the method
        // returns true.
        if (value != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        // Gives the included layout the same lifecycle owner after the base call.
        this.loadingLayout.U(lifecycleOwner);
    }
}
