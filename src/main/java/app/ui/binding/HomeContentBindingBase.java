/*
 * Base for a home content binding that holds a settings button, tabs, a scroll view, a tutorial
 * pager and headerTools, which is itself a nested binding rather than a plain view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import bindingcore.LayoutBinding;

public abstract class HomeContentBindingBase extends LayoutBinding {
    public final MaterialButton btnOpenSettings;

    public final TabLayout tabLayout;

    public final ScrollView viewScroll;

    public final VpnConnectedGroupBindingBase headerTools;

    public final ViewPager2 tutorialPager;

    public HomeContentBindingBase(
            Object _bindingComponent, 
            View _root,
            
            MaterialButton actionButton,
            
            TabLayout tabLayout,
            
            ScrollView scrollView,
            
            VpnConnectedGroupBindingBase headerTools,
            
            ViewPager2 tutorialPager) {
        super(1, _root, _bindingComponent);
        // actionButton is stored as btnOpenSettings and scrollView as viewScroll; the other
        // parameters keep their names.
        this.btnOpenSettings = actionButton;
        this.tabLayout = tabLayout;
        this.viewScroll = scrollView;
        // Subclasses such as ToolsFragmentBinding forward dirty tracking and lifecycle calls to
        // this nested binding.
        this.headerTools = headerTools;
        this.tutorialPager = tutorialPager;
    }
}
