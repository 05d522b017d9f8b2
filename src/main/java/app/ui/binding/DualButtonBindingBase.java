package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import bindingcore.LayoutBinding;

/**
 * Base holding two buttons. The first super argument is 0.
 */
public abstract class DualButtonBindingBase extends LayoutBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public DualButtonBindingBase(
            Object _bindingComponent, 
                    View _root, 
            MaterialButton primaryButton,
            MaterialButton secondaryButton) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
