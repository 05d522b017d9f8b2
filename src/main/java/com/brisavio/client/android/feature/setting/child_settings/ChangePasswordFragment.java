/*
 * Builds a change-password screen that checks three trimmed text fields on the device and only
 * then passes the current and new password to SettingViewModel as a CheckSettingAction request.
 * The constructor sets up lazy view models. initViews writes the hasPassword argument into the
 * binding and makes the keyboard done key act as the save button. onViewClicked handles back and
 * save taps on the two click targets. The hasPassword value written in initViews is the one
 * onViewClicked later reads from the binding to decide whether the current-password field is
 * required. setLoading shows or hides the loading overlay and clears field focus while a request
 * runs.
 */
package com.brisavio.client.android.feature.setting.child_settings;

import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.brisavio.client.android.feature.setting.SettingViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;

import app.setting.action.CheckSettingAction;

import app.ui.base.MessageViewModel;

import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.LoginBindingBase;

import common.CommonUtils;

import java.util.List;

import lazyinit.LazyValue;

import owners.StoreOwnerInitializer;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;

import runtime.KClasses;

import app.settings.ChangePasswordBaseFragment;

import support.Checks;

import suppliers.FragmentOwnerSupplier;

import viewmodels.ViewModelLazies;

import android.view.inputmethod.EditorInfo;
import androidx.lifecycle.LifecycleOwnerKt;
import crypto.stream.ViewExtensionsKt;
import kotlin.text.StringsKt;
import app.dispatch.CoroutineBuilders;
import app.settings.ChangePasswordLauncher;

public final class ChangePasswordFragment extends ChangePasswordBaseFragment<LoginBindingBase, SettingViewModel> {
    public static final int DEFAULT_ID;
    public final int layoutId;
    /**
     * Resolved on the first getValue call through a store owner that the constructor computes
     * lazily; getViewModel and the save path both read it.
     */
    public final ViewModelLazy settingViewModel;
    public final ViewModelLazy mainViewModel;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final List getClickTargets(LoginBindingBase binding) {
        LoginBindingBase passwordBinding = (LoginBindingBase) binding;
        // Back and save are the only views onViewClicked tells apart; it ignores any other view
        // passed to it.
        View[] views = new View[2];
        AppCompatTextView backButton = passwordBinding.btnBack;
        views[0] = backButton;
        AppCompatButton saveButton = passwordBinding.btnSave;
        views[1] = saveButton;
        return CommonUtils.listOf(views);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (SettingViewModel) settingViewModel.getValue();
    }

    @Override
    public final void onViewClicked(View view) {
        if (Checks.areEqual(view, ((LoginBindingBase) getBinding()).btnBack)) {
            // Going through the dispatcher lets any registered back callbacks run, as a system
            // back press would.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (Checks.areEqual(view, ((LoginBindingBase) getBinding()).btnSave)) {
            ((LoginBindingBase) getBinding()).btnSave.requestFocus();
            // The current password is read from the etEmail field. Each of the three reads trims
            // the text and falls back to an empty string when there is no text, so "  Abc12345 "
            // becomes "Abc12345".
            Editable currentText = ((LoginBindingBase) getBinding()).etEmail.getText();
            String retypePassword = "";
            String currentRaw;
            String currentPassword;
            if (currentText == null || (currentRaw = currentText.toString()) == null || (currentPassword = StringsKt.trim((CharSequence) currentRaw).toString()) == null) {
                currentPassword = "";
            }
            Editable newText = ((LoginBindingBase) getBinding()).etPassword.getText();
            String newRaw;
            String newPassword;
            if (newText == null || (newRaw = newText.toString()) == null || (newPassword = StringsKt.trim((CharSequence) newRaw).toString()) == null) {
                newPassword = "";
            }
            Editable retypeText = ((LoginBindingBase) getBinding()).etRetypePassword.getText();
            if (retypeText != null) {
                String retypeRaw = retypeText.toString();
                if (retypeRaw != null) {
                    String retypeTrimmed = StringsKt.trim((CharSequence) retypeRaw).toString();
                    if (retypeTrimmed != null) {
                        retypePassword = retypeTrimmed;
                    }
                }
            }
            SettingViewModel viewModel = (SettingViewModel) settingViewModel.getValue();
            // This is the value initViews wrote into the binding; when it is false, the current
            // password may be left blank.
            boolean hasPassword = ((LoginBindingBase) getBinding()).hasPassword;
            // A valid password has 8 to 20 characters and at least one uppercase letter
            int length = newPassword.length();
            boolean isValid = false;
            // For example, "Secret123" has length 9 and an uppercase "S", so it is valid.
            // "secret123" fails for lack of an uppercase letter, and "Ab1" is too short. An empty
            // new password also fails here because its length is 0.
            if (8 <= length && length < 21) {
                for (int index = 0; index < newPassword.length(); index++) {
                    if (Character.isUpperCase(newPassword.charAt(index))) {
                        isValid = true;
                        break;
                    }
                }
            }
            boolean matches = Checks.areEqual(retypePassword, newPassword);
            // The checks run in order (empty fields, then password rules, then the match), so only
            // the first failure is reported.
            Integer errorMessage;
            // && binds tighter than ||, so this error shows when the retype field is blank, or
            // when hasPassword is true and the current field is blank. A blank new password with a
            // filled retype field goes on to the rule check instead.
            if (hasPassword && StringsKt.isBlank(currentPassword) || StringsKt.isBlank(retypePassword)) {
                errorMessage = com.brisavio.client.android.R.string.please_fill_out_this_field;
            } else if (!isValid) {
                errorMessage = com.brisavio.client.android.R.string.password_must_be_at_least_8_characters_long;
            } else if (matches) {
                errorMessage = null;
            } else {
                errorMessage = com.brisavio.client.android.R.string.the_passwords_entered_do_not_match;
            }
            if (errorMessage == null) {
                // The request is launched only when every check passed, and it carries the trimmed
                // current and new passwords, not the retyped one.
                viewModel.launchRequest(new CheckSettingAction(viewModel, currentPassword, newPassword), true);
            } else {
                viewModel.showError(errorMessage);
            }
        }
    }

    @Override
    public final void setLoading(boolean isLoading) {
        // The loading overlay is shown with VISIBLE and removed from layout with GONE.
        View root = ((LoginBindingBase) getBinding()).loadingBinding.getRoot();
        root.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        LoginBindingBase binding = (LoginBindingBase) getBinding();
        // Focus is cleared only when loading starts; turning loading off leaves focus as it is.
        if (isLoading) {
            binding.etEmail.clearFocus();
            binding.etPassword.clearFocus();
            binding.etRetypePassword.clearFocus();
        }
    }

    @Override
    public final void applyInsets(int topInset, int bottomInset) {
        ConstraintLayout container = ((LoginBindingBase) getBinding()).container;
        ViewExtensionsKt.applyTopInset(container, topInset);
    }

    @Override
    public final void initViews() {
        LoginBindingBase binding = (LoginBindingBase) getBinding();
        BaseBundle arguments = getArguments();
        // With no arguments bundle the screen assumes a password exists; with a bundle that lacks
        // the key, BaseBundle.getBoolean returns false.
        boolean hasPassword = arguments != null ? arguments.getBoolean("hasPassword") : true;
        // Update the bound variable and trigger a rebind of the layout
        ChangePasswordBinding bindingImpl = (ChangePasswordBinding) binding;
        bindingImpl.hasPassword = hasPassword;
        synchronized (bindingImpl) {
            // The dirty flag is set before notifyPropertyChanged and requestRebind, so the pending
            // rebind picks up the new hasPassword.
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(1);
        bindingImpl.requestRebind();
        LoginBindingBase editorBinding = (LoginBindingBase) getBinding();
        // The keyboard's done key on the last field saves, as the save button does.
        editorBinding.etRetypePassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((LoginBindingBase) getBinding()).btnSave.performClick();
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the click.
            return false;
        });
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ChangePasswordLauncher(this, null), 3);
    }

    public ChangePasswordFragment() {
        layoutId = com.brisavio.client.android.R.layout.fragment_change_pasword;
        // settingViewModel is scoped to the store owner that storeOwner resolves lazily from
        // ownerSupplier, while mainViewModel gets its store, extras and factory from separate
        // suppliers. Neither instance exists until its getValue is first called.
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(9, this);
        LazyValue storeOwner = CommonUtils.lazy(new StoreOwnerInitializer(ownerSupplier, 12));
        settingViewModel = ViewModelLazies.createViewModelLazy(this, KClasses.classOf(SettingViewModel.class), new ViewModelStoreLambda(storeOwner, 13), new CreationExtrasLambda(storeOwner, 11), new DefaultFactoryProvider(this, storeOwner, 12));
        mainViewModel = ViewModelLazies.createViewModelLazy(this, KClasses.classOf(MainViewModel.class), new FragmentOwnerSupplier(7, this), new FragmentExtrasLambda(this, 9), new FragmentOwnerSupplier(8, this));
    }
}
