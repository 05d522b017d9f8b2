/*
 * Turns an inflated view plus an Android layout resource id into the matching LayoutBinding
 * object. A static SparseIntArray translates each of 41 R.layout ids into a private index from 1
 * to 41. bindView switches on that index, requires the view's tag to equal "layout/<layout
 * name>_0", and constructs the binding class paired with that layout. Layout ids absent from the
 * table give null. collectDependencies supplies the androidx baseAdapters mapper as the single
 * extra mapper, and bindViews only checks the first view's tag before returning null.
 */
package com.brisavio.client.android;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding.ServerItemBinding;
import app.ui.binding.TabItemBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.CountryItemBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ToolsFragmentBinding;
import app.ui.binding.ConfirmDeleteBinding;
import app.ui.binding.CountryItemBinding2;
import app.ui.binding.LanguageSelectBinding;
import app.ui.binding.MultinodeDialogBinding;
import app.ui.binding.RouteItemBinding;
import app.ui.binding.LocationsBinding;
import app.ui.binding.NumberedTextItemBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.CitiesBinding;
import app.ui.binding.BottomNavBinding;
import app.ui.binding.MultiNodeBinding;
import app.ui.binding.ConnectOptionsBinding;
import app.ui.binding.ToastBinding;
import app.ui.binding.AccountSettingsBinding;
import app.ui.binding.LocationsDialogBinding;
import app.ui.binding.LocationItemBinding;
import app.ui.binding.TermsBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.VpnConnectedBinding;
import app.ui.binding.SignUpBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.VpnConnectedGroupBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.LogoBinding;
import app.ui.binding.TutorialBindingImpl;
import app.ui.binding.SignInBindingImpl;
import app.ui.binding.SecuritySettingsBindingImpl;
import app.ui.binding.LayoutLoadingBindingImpl;
import app.ui.binding.DeleteAccountBindingImpl;
import app.ui.binding.VpnSettingsBindingImpl;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.FragmentHostBinding;
import app.ui.binding.UpdateDialogBinding;

import common.ConnectVpnContinuation;

import java.util.ArrayList;
import java.util.List;

import bindingbase.BinderMapper;
import bindingbase.LayoutBinding;

/**
 * All state is the static lookup table, filled once when the class loads, so instances carry no
 * fields of their own and every instance answers the same way.
 */
public class DataBinderMapperImpl extends BinderMapper {
  /**
   * The LAYOUT_* indexes run from 1 to 41 in alphabetical order of layout name. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, and bindView treats 0 as "not one of
   * these layouts". Adding a layout needs an unused index here, a put in the static block and a
   * case in bindView, or the layout silently yields null.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 2;

  private static final int LAYOUT_DIALOGEXPLAINDIALOG = 3;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 4;

  private static final int LAYOUT_DIALOGFRAGMENTCITIES = 5;

  private static final int LAYOUT_DIALOGFRAGMENTCONNECTOPTIONS = 6;

  private static final int LAYOUT_DIALOGLOCATIONS = 7;

  private static final int LAYOUT_DIALOGREQUIRESIGNIN = 8;

  private static final int LAYOUT_DIALOGSIGNOUT = 9;

  private static final int LAYOUT_FRAGMENTCHANGEPASWORD = 10;

  private static final int LAYOUT_FRAGMENTCHECKACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTDETAILDELETE = 12;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTKILLSWITCH = 15;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTING = 16;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTMULTINODE = 19;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 20;

  private static final int LAYOUT_FRAGMENTNOTICE = 21;

  private static final int LAYOUT_FRAGMENTREGISTER = 22;

  private static final int LAYOUT_FRAGMENTSETTING = 23;

  private static final int LAYOUT_FRAGMENTSPLASH = 24;

  private static final int LAYOUT_FRAGMENTTOOLSSETTING = 25;

  private static final int LAYOUT_FRAGMENTVPNSETTING = 26;

  private static final int LAYOUT_ITEMCITY = 27;

  private static final int LAYOUT_ITEMFASTESTSERVER = 28;

  private static final int LAYOUT_ITEMLOCATION = 29;

  private static final int LAYOUT_ITEMMULTICONNECT = 30;

  private static final int LAYOUT_ITEMUPDATEAPPFEATURE = 31;

  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATION = 32;

  private static final int LAYOUT_LAYOUTBOTTOMTOAST = 33;

  private static final int LAYOUT_LAYOUTCUSTOMLOCATION = 34;

  private static final int LAYOUT_LAYOUTHEADERSETTINGS = 35;

  private static final int LAYOUT_LAYOUTHEADERTOOLS = 36;

  private static final int LAYOUT_LAYOUTITEMVIEWPAGERTUTORIALKILLSWITCH = 37;

  private static final int LAYOUT_LAYOUTLOADING = 38;

  private static final int LAYOUT_LAYOUTSETTINGLOGIN = 39;

  private static final int LAYOUT_LAYOUTTAB = 40;

  private static final int LAYOUT_LAYOUTTOOLBARSETTING = 41;

  /**
   * Maps an R.layout id to its private index. The initial capacity of 41 equals the number of puts
   * below, so filling the table needs no growth. For example, R.layout.fragment_home reads back as
   * 14, and any id never put here reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // This block runs once at class load, before any bindView call can read the table. Each of the
    // 41 indexes is stored under exactly one layout id, and each has a matching case in bindView's
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explain_dialog, LAYOUT_DIALOGEXPLAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_cities, LAYOUT_DIALOGFRAGMENTCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_connect_options, LAYOUT_DIALOGFRAGMENTCONNECTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_locations, LAYOUT_DIALOGLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_require_sign_in, LAYOUT_DIALOGREQUIRESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_out, LAYOUT_DIALOGSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pasword, LAYOUT_FRAGMENTCHANGEPASWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_account, LAYOUT_FRAGMENTCHECKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_delete, LAYOUT_FRAGMENTDETAILDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kill_switch, LAYOUT_FRAGMENTKILLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_setting, LAYOUT_FRAGMENTLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_node, LAYOUT_FRAGMENTMULTINODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_setting, LAYOUT_FRAGMENTTOOLSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn_setting, LAYOUT_FRAGMENTVPNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fastest_server, LAYOUT_ITEMFASTESTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiconnect, LAYOUT_ITEMMULTICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_app_feature, LAYOUT_ITEMUPDATEAPPFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_navigation, LAYOUT_LAYOUTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_toast, LAYOUT_LAYOUTBOTTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_location, LAYOUT_LAYOUTCUSTOMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_settings, LAYOUT_LAYOUTHEADERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_tools, LAYOUT_LAYOUTHEADERTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view_pager_tutorial_kill_switch, LAYOUT_LAYOUTITEMVIEWPAGERTUTORIALKILLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_login, LAYOUT_LAYOUTSETTINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab, LAYOUT_LAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_setting, LAYOUT_LAYOUTTOOLBARSETTING);
  }

  /**
   * Returns a new list on every call holding one new androidx.databinding baseAdapters
   * DataBinderMapperImpl, a different class that shares this one's simple name. The ArrayList
   * capacity of 1 matches that single entry. The list is raw-typed, so its element type is not
   * checked at compile time.
   */
  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Steps run in a fixed order: table lookup, null-tag check, then the switch. For example,
   * R.layout.item_city gives index 27, and a view tagged "layout/item_city_0" returns a new
   * ServerItemBinding(view). A tag of "layout/item_city_1" throws IllegalArgumentException. A
   * layout id outside the table skips every check and returns null, even for an untagged view.
   */
  @Override
  public final LayoutBinding bindView(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the indexes begin at 1, a missing id (read as 0) fails this test. It then bypasses
    // the tag check entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException, while a wrong tag throws
      // IllegalArgumentException below. A caller that catches only IllegalArgumentException will
      // therefore not catch the missing-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal string and builds one binding type. The
      // binding classes do not follow the layout names, so edits must go by the pairs written
      // here, not by naming patterns.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag of another type, such as an Integer,
          // compares unequal and the case throws instead of failing with a ClassCastException.
          if("layout/activity_main_0".equals(tag)) {
            return new FragmentHostBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if("layout/dialog_delete_account_0".equals(tag)) {
            return new ConfirmDeleteBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for dialog_delete_account is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEXPLAINDIALOG: {
          if("layout/dialog_explain_dialog_0".equals(tag)) {
            return new MultinodeDialogBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for dialog_explain_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if("layout/dialog_force_update_0".equals(tag)) {
            return new UpdateDialogBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for dialog_force_update is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTCITIES: {
          if("layout/dialog_fragment_cities_0".equals(tag)) {
            return new CitiesBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for dialog_fragment_cities is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTCONNECTOPTIONS: {
          if("layout/dialog_fragment_connect_options_0".equals(tag)) {
            return new ConnectOptionsBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for dialog_fragment_connect_options is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOCATIONS: {
          if("layout/dialog_locations_0".equals(tag)) {
            return new LocationsDialogBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for dialog_locations is invalid. Received: ", tag));
        }
        // dialog_require_sign_in builds ConfirmDialogBinding, while dialog_sign_out in the next
        // case builds ConfirmDialogBinding2. These are separate classes and must not be swapped.
        case  LAYOUT_DIALOGREQUIRESIGNIN: {
          if("layout/dialog_require_sign_in_0".equals(tag)) {
            return new ConfirmDialogBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for dialog_require_sign_in is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSIGNOUT: {
          if("layout/dialog_sign_out_0".equals(tag)) {
            return new ConfirmDialogBinding2(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for dialog_sign_out is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGEPASWORD: {
          if("layout/fragment_change_pasword_0".equals(tag)) {
            return new ChangePasswordBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_change_pasword is invalid. Received: ", tag));
        }
        // fragment_check_account builds SignInBindingImpl, whereas fragment_login at index 18
        // builds SignInBinding. These are different classes despite their similar names.
        case  LAYOUT_FRAGMENTCHECKACCOUNT: {
          if("layout/fragment_check_account_0".equals(tag)) {
            return new SignInBindingImpl(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_check_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDETAILDELETE: {
          if("layout/fragment_detail_delete_0".equals(tag)) {
            return new DeleteAccountBindingImpl(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_detail_delete is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_forgot_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        // fragment_kill_switch builds ToolsFragmentBinding, while fragment_tools_setting at index
        // 25 builds SecuritySettingsBindingImpl.
        case  LAYOUT_FRAGMENTKILLSWITCH: {
          if("layout/fragment_kill_switch_0".equals(tag)) {
            return new ToolsFragmentBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_kill_switch is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTING: {
          if("layout/fragment_language_setting_0".equals(tag)) {
            return new LanguageSelectBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_language_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOCATIONS: {
          if("layout/fragment_locations_0".equals(tag)) {
            return new LocationsBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_locations is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new SignInBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMULTINODE: {
          if("layout/fragment_multi_node_0".equals(tag)) {
            return new MultiNodeBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_multi_node is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if("layout/fragment_my_profile_0".equals(tag)) {
            return new AccountSettingsBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_my_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if("layout/fragment_notice_0".equals(tag)) {
            return new TermsBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_notice is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            return new SignUpBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_register is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new SettingBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new LogoBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTOOLSSETTING: {
          if("layout/fragment_tools_setting_0".equals(tag)) {
            return new SecuritySettingsBindingImpl(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_tools_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVPNSETTING: {
          if("layout/fragment_vpn_setting_0".equals(tag)) {
            return new VpnSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for fragment_vpn_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCITY: {
          if("layout/item_city_0".equals(tag)) {
            return new ServerItemBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for item_city is invalid. Received: ", tag));
        }
        // item_fastest_server builds CountryItemBinding, and item_location in the next case builds
        // CountryItemBinding2. Keep each tag string paired with its own class.
        case  LAYOUT_ITEMFASTESTSERVER: {
          if("layout/item_fastest_server_0".equals(tag)) {
            return new CountryItemBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for item_fastest_server is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOCATION: {
          if("layout/item_location_0".equals(tag)) {
            return new CountryItemBinding2(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for item_location is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMULTICONNECT: {
          if("layout/item_multiconnect_0".equals(tag)) {
            return new RouteItemBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for item_multiconnect is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUPDATEAPPFEATURE: {
          if("layout/item_update_app_feature_0".equals(tag)) {
            return new NumberedTextItemBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for item_update_app_feature is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTBOTTOMNAVIGATION: {
          if("layout/layout_bottom_navigation_0".equals(tag)) {
            return new BottomNavBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_bottom_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTBOTTOMTOAST: {
          if("layout/layout_bottom_toast_0".equals(tag)) {
            return new ToastBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_bottom_toast is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCUSTOMLOCATION: {
          if("layout/layout_custom_location_0".equals(tag)) {
            return new LocationItemBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_custom_location is invalid. Received: ", tag));
        }
        // layout_header_settings builds VpnConnectedBinding, and layout_header_tools in the next
        // case builds VpnConnectedGroupBinding.
        case  LAYOUT_LAYOUTHEADERSETTINGS: {
          if("layout/layout_header_settings_0".equals(tag)) {
            return new VpnConnectedBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_header_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTHEADERTOOLS: {
          if("layout/layout_header_tools_0".equals(tag)) {
            return new VpnConnectedGroupBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_header_tools is invalid. Received: ", tag));
        }
        // This and the next two cases build Impl-suffixed classes. Their tag strings follow the
        // same "layout/<name>_0" pattern as every other case.
        case  LAYOUT_LAYOUTITEMVIEWPAGERTUTORIALKILLSWITCH: {
          if("layout/layout_item_view_pager_tutorial_kill_switch_0".equals(tag)) {
            return new TutorialBindingImpl(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_item_view_pager_tutorial_kill_switch is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLOADING: {
          if("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSETTINGLOGIN: {
          if("layout/layout_setting_login_0".equals(tag)) {
            return new LoginBindingImpl(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_setting_login is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTAB: {
          if("layout/layout_tab_0".equals(tag)) {
            return new TabItemBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_tab is invalid. Received: ", tag));
        }
        // This last case covers the highest index, 41. With it, every index stored in the table
        // has a case, and each case either returns or throws.
        case  LAYOUT_LAYOUTTOOLBARSETTING: {
          if("layout/layout_toolbar_setting_0".equals(tag)) {
            return new HeaderBinding(view);
          }
          throw new IllegalArgumentException(ConnectVpnContinuation.concat("The tag for layout_toolbar_setting is invalid. Received: ", tag));
        }
      }
    }
    // This line is reached only for layout ids missing from the table, because every stored index
    // has a case and each case returns or throws.
    return null;
  }

  /**
   * An empty array returns null before any lookup. For a known layout, only views[0] is required
   * to carry a tag, and a null tag throws RuntimeException. There is no per-layout switch here, so
   * after that check the method returns null for known and unknown ids alike.
   */
  @Override
  public final LayoutBinding bindViews(View[] views, int layoutId) {
    // Testing the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on an
    // empty array. A null array still throws NullPointerException at this line.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
