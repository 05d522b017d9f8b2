/*
 * Holds a terms screen's action button and its policy and term text views as final fields, set
 * once from the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TermsBindingBase extends u0.i_2 {
    public final AppCompatButton actionButton;
    public final AppCompatTextView policyText;
    public final AppCompatTextView termText;

    /**
     * policyText and termText share a type, so their order must match the caller's arguments.
     */
    public TermsBindingBase(Object _bindingComponent, View _root, AppCompatButton actionButton,
                            AppCompatTextView policyText, AppCompatTextView termText) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.policyText = policyText;
        this.termText = termText;
    }
}
