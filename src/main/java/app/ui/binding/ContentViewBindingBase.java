/*
 * Base binding that holds one content view; its constructor takes the root first, unlike
 * EmptyBindingBase, and passes 0 to LayoutBinding.
 */
package app.ui.binding;

import android.view.View;

import bindingcore.LayoutBinding;

public abstract class ContentViewBindingBase extends LayoutBinding {
    public final View contentView;

    public ContentViewBindingBase(
            View _root,
            View contentView, 
            Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.contentView = contentView;
    }
}
