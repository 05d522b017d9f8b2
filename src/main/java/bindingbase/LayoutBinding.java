package bindingbase;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Thin alias of androidx.databinding.ViewDataBinding under the name the binder
 * mapper returns; every binding reaches it through u0.i_2.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
