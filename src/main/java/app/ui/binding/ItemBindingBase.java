/*
 * Base for a list item binding with two images, two labels and a divider view, plus a DEFAULT_FLAG
 * constant of 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bindingcore.LayoutBinding;

public abstract class ItemBindingBase extends LayoutBinding {
    public final AppCompatImageView iconEnd;

    public final AppCompatImageView imvFlag;

    public final AppCompatTextView labelStart;

    public final AppCompatTextView labelEnd;

    public final View viewLine;

    public static final int DEFAULT_FLAG;
    static {
        {
            DEFAULT_FLAG = 0;
        }
    }

    public ItemBindingBase(
            Object _bindingComponent, 
            View _root,
            
            AppCompatImageView iconStart,
            
            AppCompatImageView iconEnd,
            
            AppCompatTextView labelStart,
            
            AppCompatTextView labelEnd,
            
            View divider) {
        super(0, _root, _bindingComponent);
        // Parameters map to fields by position: iconStart goes to iconEnd, iconEnd to imvFlag and
        // divider to viewLine, so callers must follow parameter order rather than field names.
        this.iconEnd = iconStart;
        this.imvFlag = iconEnd;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
        this.viewLine = divider;
    }
}
