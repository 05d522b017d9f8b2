/*
 * Binds the settings screen from a 45-slot view array, with a toolbar include in slot 5 and a
 * login include in slot 6, and K() applies the view models to the login include, the VPN status
 * container and the account row. State lives in mDirtyFlags, a bit set guarded by the object's
 * monitor. setMainViewModel and the R() handlers set bits, and O() resets the set to 32 and
 * cascades into both includes. K() snapshots and clears it, then uses masks 0x2c and 0x30 to
 * choose which views to touch. N() and U() also forward to both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.setting.SettingViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;

public final class SettingBinding extends MainSettingBindingBase {
   /**
    * Size 45 matches the slot count the public constructor passes along with this object.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(45);
   public static final SparseIntArray sViewIds = new SparseIntArray();
   /**
    * All bits are set at construction; the constructor's closing O() call replaces this with 32.
    */
   public long mDirtyFlags = -1L;

   static {
      String[] toolbarLayouts = new String[]{"layout_toolbar_setting"};
      int[] toolbarIndexes = new int[]{5};
      int[] toolbarLayoutIds = new int[]{R.layout.layout_toolbar_setting};
      // Entry 0 puts layout_toolbar_setting in slot 5, which the constructor casts to
      // ToolbarBindingBase.
      sIncludes.setIncludes(0, toolbarLayouts, toolbarIndexes, toolbarLayoutIds);
      String[] loginLayouts = new String[]{"layout_setting_login"};
      // Entry 1 puts layout_setting_login in slot 6, cast to LoginBinding in the constructor.
      sIncludes.setIncludes(1, loginLayouts, new int[]{6}, new int[]{R.layout.layout_setting_login});
      // Ids fill slots 7 to 44. Slots 0 to 6 have no entry: 0 and 1 are root ConstraintLayouts, 2
      // to 4 are the status container, account container and account text, and 5 and 6 are the
      // includes.
      sViewIds.put(R.id.txt_header_my_account, 7);
      sViewIds.put(R.id.view_my_profile, 8);
      sViewIds.put(R.id.img_go_my_profile, 9);
      sViewIds.put(R.id.btn_my_profile, 10);
      sViewIds.put(R.id.barrier, 11);
      sViewIds.put(R.id.img_reload, 12);
      sViewIds.put(R.id.img_bg_number, 13);
      sViewIds.put(R.id.btn_update_app, 14);
      sViewIds.put(R.id.txt_header_vpn, 15);
      sViewIds.put(R.id.view_vpn_settings, 16);
      sViewIds.put(R.id.img_go_vpn_setting, 17);
      sViewIds.put(R.id.txt_vpn_connection, 18);
      sViewIds.put(R.id.view_line, 19);
      sViewIds.put(R.id.img_go_tool_setting, 20);
      sViewIds.put(R.id.txt_tools, 21);
      sViewIds.put(R.id.view, 22);
      sViewIds.put(R.id.btn_vpn_connection, 23);
      sViewIds.put(R.id.btn_tools, 24);
      sViewIds.put(R.id.txt_header_app, 25);
      sViewIds.put(R.id.view_app_settings, 26);
      sViewIds.put(R.id.img_go_app_setting, 27);
      sViewIds.put(R.id.txt_language, 28);
      sViewIds.put(R.id.btn_setting_language, 29);
      sViewIds.put(R.id.tvHeaderHelp, 30);
      sViewIds.put(R.id.viewHelp, 31);
      sViewIds.put(R.id.imgGoQuestion, 32);
      sViewIds.put(R.id.tvQuestion, 33);
      sViewIds.put(R.id.viewLine1, 34);
      sViewIds.put(R.id.imgTermOfService, 35);
      sViewIds.put(R.id.tvTerm, 36);
      sViewIds.put(R.id.viewLine2, 37);
      sViewIds.put(R.id.imgPrivacyPolicy, 38);
      sViewIds.put(R.id.tvPolicy, 39);
      sViewIds.put(R.id.viewPolicy, 40);
      sViewIds.put(R.id.btnQuestion, 41);
      sViewIds.put(R.id.btnTerm, 42);
      sViewIds.put(R.id.btnPolicy, 43);
      sViewIds.put(R.id.viewBottom, 44);
   }

   public SettingBinding(View view) {
       this(view, u0.i_2.Q(view, 45, sIncludes, sViewIds));
   }

   private SettingBinding(View view, Object[] views) {
      // Positions matter and match the ids above: slot 10 becomes btnMyProfile, 43 btnPolicy, 41
      // btnQuestion, 29 btnSettingLanguage, 42 btnTerm, 24 btnTools, 14 btnUpdateApp, 23
      // btnVpnConnection and 28 languageText.
      super(null, view, (View)views[10], (View)views[43], (View)views[41], (View)views[29], (View)views[42], (View)views[24], (View)views[14], (View)views[23], (LoginBinding)views[6], (ConstraintLayout)views[2], (ToolbarBindingBase)views[5], (TextView)views[28], (TextView)views[4], (ConstraintLayout)views[3]);
      Barrier barrier = (Barrier)views[11];
      ImageView bgNumberImage = (ImageView)views[13];
      ImageView goAppSettingImage = (ImageView)views[27];
      ImageView goMyProfileImage = (ImageView)views[9];
      ImageView goQuestionImage = (ImageView)views[32];
      ImageView goToolSettingImage = (ImageView)views[20];
      ImageView goVpnSettingImage = (ImageView)views[17];
      ImageView privacyPolicyImage = (ImageView)views[38];
      ImageView reloadImage = (ImageView)views[12];
      ImageView termOfServiceImage = (ImageView)views[35];
      TextView headerHelpText = (TextView)views[30];
      TextView policyText = (TextView)views[39];
      TextView questionText = (TextView)views[33];
      TextView termText = (TextView)views[36];
      TextView headerAppText = (TextView)views[25];
      TextView headerMyAccountText = (TextView)views[7];
      TextView headerVpnText = (TextView)views[15];
      TextView toolsText = (TextView)views[21];
      TextView vpnConnectionText = (TextView)views[18];
      View divider = (View)views[22];
      ConstraintLayout appSettingsView = (ConstraintLayout)views[26];
      View bottomView = (View)views[44];
      ConstraintLayout helpView = (ConstraintLayout)views[31];
      View lineView = (View)views[19];
      View line1View = (View)views[34];
      View line2View = (View)views[37];
      ConstraintLayout myProfileView = (ConstraintLayout)views[8];
      View policyView = (View)views[40];
      ConstraintLayout vpnSettingsView = (ConstraintLayout)views[16];
      LoginBinding login = this.loginBinding;
      // Each include is passed to setContainedBinding only when its slot held a non-null binding.
      if (login != null) {
         setContainedBinding(login);
      }

      this.vpnStatusContainer.setTag((Object)null);
      ToolbarBindingBase toolbar = this.toolbarBinding;
      if (toolbar != null) {
         setContainedBinding(toolbar);
      }

      ((ConstraintLayout)views[0]).setTag((Object)null);
      ((ConstraintLayout)views[1]).setTag((Object)null);
      this.accountText.setTag((Object)null);
      this.accountContainer.setTag((Object)null);
      // The keyed tag lets this binding be found again from its root view.
      view.setTag(R.id.dataBinding, this);
      // The 32 set by O() lies in both K() masks, so the first pass runs the login and account
      // sections.
      this.O();
   }

   @Override
   public final boolean R(Object o, int fieldIndex, int fieldId) {
      // Index 0 is the login include, index 1 the toolbar include and index 2 the flow registered
      // in K(); other indexes are ignored. Only field id 0 records a change: index 0 sets bit 1,
      // index 1 bit 2 and index 2 bit 4. Bits 1 and 2 fall outside both K() masks, so those
      // changes lead only to the includes' L() calls.
      if (fieldIndex != 0) {
         if (fieldIndex != 1) {
            if (fieldIndex != 2) {
               return false;
            }
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)o;
            return this.onChangeVpnState(fieldId);
         } else {
            ToolbarBindingBase toolbar = (ToolbarBindingBase)o;
            return this.onChangeLoginState(fieldId);
         }
      } else {
         LoginBinding login = (LoginBinding)o;
         if (fieldId != 0) {
            return false;
         } else {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
      }
   }

   @Override
   public final void K() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshotting and clearing in one locked step means a bit set afterwards marks a later
         // pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MainViewModel mainModel = this.mainViewModel;
      SettingViewModel settingModel = this.settingViewModel;
      // 0x2c covers bits 4 (logged-in flow), 8 (main view model) and 32 (full pass). After only
      // setMainViewModel, the flags are 8: 8 & 0x2c = 8 runs this section, while 8 & 0x30 = 0
      // skips the account section.
      long loginDirty = dirtyFlags & 0x2cL;
      int gone = 8;
      String accountValue = null;
      int accountVisibility = 0;
      int loginVisibility;
      int statusVisibility;
      if (loginDirty != 0L) {
         kotlinx.coroutines.flow.StateFlow loggedInFlow;
         if (mainModel != null) {
            loggedInFlow = mainModel.isLoggedIn;
         } else {
            loggedInFlow = null;
         }
         // The flow is observed under field index 2, so its changes come back through R() as bit
         // 4; null is passed when there is no main model.
         androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loggedInFlow);
         Boolean value;
         if (loggedInFlow != null) {
            value = (Boolean)loggedInFlow.getValue();
         } else {
            value = null;
         }
         boolean loggedIn;
         // A missing model, a missing flow and a null flow value all count as logged out.
         if (value == null) {
            loggedIn = false;
         } else {
            loggedIn = value;
         }
         // The bits added here (0x100 to 0x800) lie outside both masks tested later, so they don't
         // change which sections apply.
         if (loginDirty != 0L) {
            long flags;
            long extra;
            if (loggedIn) {
               flags = dirtyFlags | 0x200L;
               extra = 2048L;
            } else {
               flags = dirtyFlags | 0x100L;
               extra = 1024L;
            }
            dirtyFlags = flags | extra;
         }
         // Logged in hides the login include and shows the status container; logged out does the
         // reverse.
         loginVisibility = loggedIn ? View.GONE : View.VISIBLE;
         statusVisibility = loggedIn ? View.VISIBLE : View.GONE;
      } else {
         // These zeros are never applied, because the step below tests the same 0x2c mask that was
         // zero here.
         statusVisibility = 0;
         loginVisibility = 0;
      }

      // 0x30 covers bits 16 and 32. After O() the flags are 32, so 32 & 0x30 and 32 & 0x2c are
      // both non-zero and both sections run.
      long accountDirty = dirtyFlags & 0x30L;
      if (accountDirty != 0L) {
         boolean showAccount;
         if (settingModel != null) {
            // serverCount becomes the account text and autoConnectLimited decides the row's
            // visibility. Without a settings model the text stays null and the row is gone.
            accountValue = settingModel.serverCount;
            showAccount = settingModel.autoConnectLimited;
         } else {
            showAccount = false;
         }
         if (accountDirty != 0L) {
            dirtyFlags |= showAccount ? 128L : 64L;
         }
         // 0 is View.VISIBLE, and gone holds 8, View.GONE.
         accountVisibility = showAccount ? 0 : gone;
      }

      // This mask is the one that gated the computation above, so the visibilities computed there
      // are applied here together.
      if ((dirtyFlags & 0x2cL) != 0L) {
         this.loginBinding.t.setVisibility(loginVisibility);
         this.vpnStatusContainer.setVisibility(statusVisibility);
      }

      if ((dirtyFlags & 0x30L) != 0L) {
         // Text and visibility of the account row are set together under the 0x30 mask.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, accountValue);
         this.accountContainer.setVisibility(accountVisibility);
      }

      // Both includes get L() on every pass, even when none of this binding's own bits were set.
      this.toolbarBinding.L();
      this.loginBinding.L();
   }

   @Override
   public final boolean N() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Own bits win; otherwise the toolbar and then the login include are asked, so a pending
      // change in either include keeps this binding reported as dirty.
      return this.toolbarBinding.N() ? true : this.loginBinding.N();
   }

   @Override
   public final void O() {
      synchronized(this) {
         // This assigns rather than ORs: bits set earlier are dropped, and 32 alone lies in both
         // K() masks.
         this.mDirtyFlags = 32L;
      }

      // Both includes are reset before T() runs for this binding.
      this.toolbarBinding.O();
      this.loginBinding.O();
      this.T();
   }

   @Override
   public final void U(androidx.lifecycle.LifecycleOwner owner) {
      // The same owner goes to both includes after the superclass has it.
      super.U(owner);
      this.toolbarBinding.U(owner);
      this.loginBinding.U(owner);
   }

   @Override
   public final void setMainViewModel(MainViewModel model) {
      // The model is stored before bit 8 is set, so a pass that sees the bit also sees the new
      // model.
      this.mainViewModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.B(3);
      this.T();
   }

   /**
    * R() calls this for field index 1. It sets bit 2 only for field id 0 and returns whether a
    * change was recorded.
    */
   public final boolean onChangeLoginState(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   /**
    * R() calls this for field index 2, the logged-in flow. Bit 4 is inside K()'s 0x2c mask, so it
    * makes the login section run again.
    */
   public final boolean onChangeVpnState(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }
}
