/*
 * Binds a terms screen layout and keeps only its continue button and the term and policy text
 * views, via TermsBindingBase. The public constructor gets a 12-slot array from Q, and the private
 * constructor casts three slots. No values are bound: O sets the dirty flags, N tests them and K
 * only clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class TermsBinding extends TermsBindingBase {
    /**
     * Maps view ids to slots 1 to 11. Slot 0 is the root ConstraintLayout, hence the 12 passed to
     * Q.
     */
    public static final SparseIntArray itemIds = new SparseIntArray();

    static {
        itemIds.put(R.id.tvNotice, 1);
        itemIds.put(R.id.tvTitle, 2);
        itemIds.put(R.id.tvDescription, 3);
        itemIds.put(R.id.tvContent1, 4);
        itemIds.put(R.id.tvContent2, 5);
        itemIds.put(R.id.tvDescription2, 6);
        itemIds.put(R.id.tvDescription3, 7);
        itemIds.put(R.id.tvTerm, 8);
        itemIds.put(R.id.tvAnd, 9);
        itemIds.put(R.id.tvPolicy, 10);
        itemIds.put(R.id.btnContinue, 11);
    }

    public long dirtyFlags = -1L;

    public TermsBinding(View root) {
        this(root, u0.i_2.Q(root, 12, null, itemIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private TermsBinding(View root, Object[] bindings) {
        // Slot 11 (R.id.btnContinue) becomes actionButton, 10 (R.id.tvPolicy) becomes policyText
        // and 8 (R.id.tvTerm) becomes termText. Slots 1 to 7 and 9 are not passed on.
        super(null, root, ((AppCompatButton) bindings[11]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[8]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Sets 1 so N returns true until K clears it.
            this.dirtyFlags = 1;
        }
        T();
    }

    @Override
    public final boolean N() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void K() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R(Object parameter, int id, int value) {
        // No change report is acted on.
        return false;
    }
}
