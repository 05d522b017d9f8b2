/*
 * Holds the settings screen's row views, two nested bindings and the two view models a subclass
 * binds from. The constructor passes 3 to the superclass. It takes the eight row views first, then
 * the login include, status container, toolbar, language text, account text and account container,
 * so the argument order decides which field each view lands in. The two view model fields are
 * mutable and start null, and subclasses implement setMainViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.feature.setting.SettingViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;

public abstract class MainSettingBindingBase extends u0.i_2 {

   public final ConstraintLayout accountContainer;

   public final TextView accountText;

   public final View btnMyProfile;

   public final View btnPolicy;

   public final View btnQuestion;

   public final LoginBinding loginBinding;

   public final View btnSettingLanguage;

   public final View btnTerm;

   public final ToolbarBindingBase toolbarBinding;

   public final View btnTools;

   public final View btnUpdateApp;

   public final View btnVpnConnection;

   public SettingViewModel settingViewModel;

   public MainViewModel mainViewModel;

   public final ConstraintLayout vpnStatusContainer;

   public final TextView languageText;

   public MainSettingBindingBase(Object o, View view, View myProfileButton, View privacyPolicyButton, View questionButton, View settingLanguageButton, View termButton, View toolsButton, View updateAppButton, View vpnConnectionButton, LoginBinding login, ConstraintLayout statusContainer, ToolbarBindingBase toolbar, TextView language, TextView account, ConstraintLayout accountLayout) {
      super(3, view, o);
      this.btnMyProfile = myProfileButton;
      this.btnPolicy = privacyPolicyButton;
      this.btnQuestion = questionButton;
      this.btnSettingLanguage = settingLanguageButton;
      this.btnTerm = termButton;
      this.btnTools = toolsButton;
      this.btnUpdateApp = updateAppButton;
      this.btnVpnConnection = vpnConnectionButton;
      this.loginBinding = login;
      this.vpnStatusContainer = statusContainer;
      this.toolbarBinding = toolbar;
      this.languageText = language;
      this.accountText = account;
      this.accountContainer = accountLayout;
   }

   /**
    * In SettingBinding this stores the model, sets dirty bit 8 and then calls B(3) and T().
    */
   public abstract void setMainViewModel(MainViewModel model);
}
