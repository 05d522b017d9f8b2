package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindingcore.LayoutBinding;

/**
 * Base holding a title text view and its container. The last super argument is 0.
 */
public abstract class ToolbarBindingBase extends LayoutBinding {
    public final AppCompatTextView btnBack;
    public final ConstraintLayout container;
    public ToolbarBindingBase(
            Object _bindingComponent, 
                    View _root, 
            AppCompatTextView titleText,
            ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.btnBack = titleText;
        this.container = container;
    }
}
