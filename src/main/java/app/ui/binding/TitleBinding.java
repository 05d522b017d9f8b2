/*
 * Keeps the primary text, secondary text and divider views that a subclass passes in, so callers
 * reach them as fields; it binds no variables of its own and passes 0 as the third argument to
 * LayoutBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import bindingcore.LayoutBinding;

public abstract class TitleBinding extends LayoutBinding {
	public static final int bindingIndex = 0;

	public final View divider;

	public final TextView primaryText;

	public final TextView secondaryText;

	public TitleBinding(Object bindingComponent, View root, TextView primaryText,
			TextView secondaryText, View divider) {
		super(bindingComponent, root, 0);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.divider = divider;
	}
}
