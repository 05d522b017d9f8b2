/*
 * Inflates the app's layouts and custom views in a ContextThemeWrapper over Theme_Brisavio, so
 * theme attributes the layouts use resolve as they do in the app. LAYOUTS pairs each layout id
 * with the binding class DataBindingUtil must produce for it, and two tests walk that table: one
 * checks the generated bindings, the other reads the texts and hints of visible views and rejects
 * placeholder words. The remaining tests drive TabLayout, BottomNavAnimation and
 * DotLoadingTextView directly, clicking through their own bindings or advancing the main looper's
 * clock.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.client.android.R;
import com.brisavio.client.android.util.custom.BottomNavAnimation;
import com.brisavio.client.android.util.custom.DotLoadingTextView;
import com.brisavio.client.android.util.custom.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The binding layer and the custom views, under the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class BindingLayerTest {

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Brisavio);
    }

    /**
     * Rows of {layout id, expected binding class} held as Object[], so each field is cast back
     * where it is used; a layout added here is covered by both layout tests.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.dialog_delete_account, ConfirmDeleteBinding.class},
        {R.layout.dialog_explain_dialog, MultinodeDialogBinding.class},
        {R.layout.dialog_force_update, UpdateDialogBinding.class},
        {R.layout.dialog_fragment_cities, CitiesBinding.class},
        {R.layout.dialog_fragment_connect_options, ConnectOptionsBinding.class},
        {R.layout.dialog_locations, LocationsDialogBinding.class},
        {R.layout.dialog_require_sign_in, ConfirmDialogBinding.class},
        {R.layout.dialog_sign_out, ConfirmDialogBinding2.class},
        {R.layout.fragment_change_pasword, ChangePasswordBinding.class},
        {R.layout.fragment_check_account, SignInBindingImpl.class},
        {R.layout.fragment_detail_delete, DeleteAccountBindingImpl.class},
        {R.layout.fragment_forgot_password, ForgotPasswordBinding.class},
        {R.layout.fragment_home, HomeBinding.class},
        {R.layout.fragment_kill_switch, ToolsFragmentBinding.class},
        {R.layout.fragment_language_setting, LanguageSelectBinding.class},
        {R.layout.fragment_locations, LocationsBinding.class},
        {R.layout.fragment_login, SignInBinding.class},
        {R.layout.fragment_multi_node, MultiNodeBinding.class},
        {R.layout.fragment_my_profile, AccountSettingsBinding.class},
        {R.layout.fragment_notice, TermsBinding.class},
        {R.layout.fragment_register, SignUpBinding.class},
        {R.layout.fragment_setting, SettingBinding.class},
        {R.layout.fragment_splash, LogoBinding.class},
        {R.layout.fragment_tools_setting, SecuritySettingsBindingImpl.class},
        {R.layout.fragment_vpn_setting, VpnSettingsBindingImpl.class},
        {R.layout.item_city, ServerItemBinding.class},
        {R.layout.item_fastest_server, CountryItemBinding.class},
        {R.layout.item_location, CountryItemBinding2.class},
        {R.layout.item_multiconnect, RouteItemBinding.class},
        {R.layout.item_update_app_feature, NumberedTextItemBinding.class},
        {R.layout.layout_bottom_navigation, BottomNavBinding.class},
        {R.layout.layout_bottom_toast, ToastBinding.class},
        {R.layout.layout_custom_location, LocationItemBinding.class},
        {R.layout.layout_header_settings, VpnConnectedBinding.class},
        {R.layout.layout_header_tools, VpnConnectedGroupBinding.class},
        {R.layout.layout_item_view_pager_tutorial_kill_switch, TutorialBindingImpl.class},
        {R.layout.layout_loading, LayoutLoadingBindingImpl.class},
        {R.layout.layout_setting_login, LoginBindingImpl.class},
        {R.layout.layout_tab, TabItemBinding.class},
        {R.layout.layout_toolbar_setting, HeaderBinding.class},
    };

    /** Each layout is bound by its own binding class, with its views and included layouts found. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(themed());
        for (Object[] entry : LAYOUTS) {
            // A fresh FrameLayout parent lets the root's layout params resolve, while
            // attachToParent false keeps it detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) entry[0], new FrameLayout(themed()), false);
            // assertSame on the class requires the exact generated class, so a layout bound by
            // SignInBinding and one bound by SignInBindingImpl are told apart.
            assertSame(entry[1], binding.getClass());
            // The root must map back to this same binding object.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        // Inflated again with a null parent to reach the bindings of the included login and
        // toolbar layouts through the outer binding's fields.
        SettingBinding setting = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, null, false);
        // The included views keep their own ids inside the outer binding.
        assertEquals(R.id.btn_sign_in, setting.loginBinding.btnSignIn.getId());
        assertEquals(R.id.btn_back, setting.toolbarBinding.btnBack.getId());
    }

    /** No layout shows a placeholder word or an id where the user reads a label or a hint. */
    @Test
    public void layoutsShowNoPlaceholderWords() {
        LayoutInflater inflater = LayoutInflater.from(themed());
        for (Object[] entry : LAYOUTS) {
            List<String> words = new ArrayList<>();
            // Plain inflation through the themed inflater; only what is set at inflation time is
            // read.
            collectWords(inflater.inflate((Integer) entry[0], new FrameLayout(themed()), false), words);
            for (String word : words) {
                // The whole string must match: exactly Title, Warning or Question, anything
                // starting with Header, About or Swt and a space, anything ending in a space and
                // des, or anything holding an underscore. A null text or hint arrives as the
                // string null, which matches none of these.
                assertFalse(word, word.matches("Title|Warning|Question|Header .*|About .*|Swt .*|.* des|.*_.*"));
            }
        }
    }

    private static void collectWords(View view, List<String> words) {
        // A GONE view and everything under it are skipped, since none of it is seen; INVISIBLE
        // views are still read.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (view instanceof TextView) {
            // Both text and hint are added, one entry each, even when empty.
            words.add(String.valueOf(((TextView) view).getText()));
            words.add(String.valueOf(((TextView) view).getHint()));
        }
        if (view instanceof ViewGroup) {
            // Recurses into every child in order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }

    /** A click on the second tab selects it and reports index 1. */
    @Test
    public void tabClickSelectsTab() {
        // Built in code with no attribute set, so it starts from its own defaults.
        TabLayout tabs = new TabLayout(themed(), null);
        List<Object> selected = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda must return a value; null is
        // returned in place of Unit.
        tabs.setOnclickItemListener(index -> { selected.add(index); return null; });
        // Clicking the secondary text is the tap on the second tab; the index is reported at once,
        // so no looper idling is needed.
        tabs.getBinding().secondaryText.performClick();
        assertEquals(List.of(1), selected);
        // The stored index and both text colours must follow the click, the second tab taking the
        // selected colour and the first the unselected one.
        assertEquals(1, tabs.selectedIndex);
        assertEquals(tabs.selectedColor, tabs.getBinding().secondaryText.getCurrentTextColor());
        assertEquals(tabs.unselectedColor, tabs.getBinding().primaryText.getCurrentTextColor());
    }

    /** A click on a bottom-navigation item hands that item to the listener. */
    @Test
    public void bottomNavigationClickReportsItem() {
        BottomNavAnimation nav = new BottomNavAnimation(themed(), null);
        List<Object> clicked = new ArrayList<>();
        // The listener receives the clicked item view, and its id is recorded.
        nav.setOnItemSelected(item -> { clicked.add(((View) item).getId()); return null; });
        // The third row must report itemSetting.
        nav.binding.rowThird.performClick();
        assertEquals(List.of(R.id.itemSetting), clicked);
    }

    /** The loading text shows one more dot every 500 ms, then starts again with none. */
    @Test
    public void loadingTextCyclesDots() {
        DotLoadingTextView view = new DotLoadingTextView(themed(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Loading").build());
        List<String> texts = new ArrayList<>();
        // Five reads 500 ms apart: one, two and three dots, then none, then one again, so the
        // cycle has four steps and wraps after three dots.
        for (int i = 0; i < 5; i++) {
            texts.add(view.getText().toString());
            // Advances the main looper's clock by exactly 500 ms, running every tick that falls
            // due.
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(List.of("Loading.", "Loading..", "Loading...", "Loading", "Loading."), texts);
    }
}
