package u0;

import android.view.View;

/**
 * The data-binding base under the obfuscated name most bindings extend (see
 * bindingcore.LayoutBinding, which maps the member names onto androidx.databinding.ViewDataBinding).
 */
public abstract class i_2 extends bindingcore.LayoutBinding {
    protected i_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    protected i_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
