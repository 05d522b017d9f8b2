/*
 * Abstract loading-layout base with no view fields; its constructor takes root before the binding
 * component.
 */
package app.ui.binding;

import android.view.View;

public abstract class LayoutLoadingBinding extends u0.i_2 {

    public LayoutLoadingBinding(View _root, Object _bindingComponent
        ) {
        super(0, _root, _bindingComponent);
    }

}
