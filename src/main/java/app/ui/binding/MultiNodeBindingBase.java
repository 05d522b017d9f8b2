/*
 * Holds the views of a multi-node screen as final fields, set once from the constructor. The views
 * are a connect button, three LinearLayout containers, two icons, an item RecyclerView and two
 * labels. A mutable MultiNodeViewModel field sits beside them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;

public abstract class MultiNodeBindingBase extends u0.i_2 {
    public final AppCompatButton connectButton;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final RecyclerView itemList;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;

    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    public MultiNodeViewModel viewModel;

    /**
     * The three containers, the two icons and the two labels share a type, so passing them out of
     * order compiles without error. Arguments must follow this parameter order.
     */
    public MultiNodeBindingBase(Object _bindingComponent, View _root, AppCompatButton connectButton,
                                LinearLayout firstContainer, LinearLayout secondContainer,
                                LinearLayout thirdContainer, AppCompatImageView firstIcon,
                                AppCompatImageView secondIcon, RecyclerView itemList,
                                AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(1, _root, _bindingComponent);
        this.connectButton = connectButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.itemList = itemList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
