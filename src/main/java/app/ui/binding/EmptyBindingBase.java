package app.ui.binding;

import android.view.View;

import bindingcore.LayoutBinding;

/**
 * Base for layouts that expose no views. DEFAULT_FLAG is always 0.
 */
public abstract class EmptyBindingBase extends LayoutBinding {
    public static final int DEFAULT_FLAG;
    static {
        {
            DEFAULT_FLAG = 0;
        }
    }
    
    public EmptyBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
