/*
 * Holds the connect-options dialog's two icons, tab layout and view pager as final fields, set
 * once from the constructor. A separate mutable viewModel is read by ConnectOptionsBinding in K.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.brisavio.client.android.feature.options_dialog.ConnectOptionsViewModel;
import com.brisavio.client.android.util.custom.TabLayout;

public abstract class ConnectOptionsBindingBase extends u0.i_2 {
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Not set by the constructor. While it is null, ConnectOptionsBinding's K finds no flow and
     * writes its default values.
     */
    public ConnectOptionsViewModel viewModel;

    public ConnectOptionsBindingBase(Object _bindingComponent, View _root, AppCompatImageView firstIcon,
                                     AppCompatImageView secondIcon, TabLayout tabLayout,
                                     ViewPager2 viewPager) {
        super(1, _root, _bindingComponent);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
