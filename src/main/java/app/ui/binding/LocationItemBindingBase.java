/*
 * Holds a location item's icon, title, name and inner ConstraintLayout as final fields, set once
 * from the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LocationItemBindingBase extends u0.i_2 {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView nameText;
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout is the inner container passed in, not the root view given as _root.
     */
    public LocationItemBindingBase(Object _bindingComponent, View _root, AppCompatImageView iconView,
                                   AppCompatTextView titleText, AppCompatTextView nameText,
                                   ConstraintLayout rootLayout) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }
}
