/*
 * Holds a single FrameLayout as a final field; ToastBinding fills it with its root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBindingBase extends u0.i_2 {
    public final FrameLayout frameContainer;

    public FrameContainerBindingBase(Object _bindingComponent, View _root, FrameLayout frameContainer) {
        super(0, _root, _bindingComponent);
        this.frameContainer = frameContainer;
    }
}
