/*
 * Holds a navigation item's label, icon and value text as final fields, set once from the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class NavItemBindingBase extends u0.i_2 {
    public final AppCompatTextView btnBack;
    public final ImageView iconView;
    public final TextView valueText;

    /**
     * The labelText argument is stored in the field named btnBack.
     */
    public NavItemBindingBase(Object _bindingComponent, View _root, AppCompatTextView labelText,
                              ImageView iconView, TextView valueText) {
        super(0, _root, _bindingComponent);
        this.btnBack = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
    }
}
