/*
 * Handles the password step of sign-up for the email passed in the navigation arguments. When the
 * sign-up button is clicked, the password and its confirmation are trimmed and checked locally. If
 * they pass, a sign-up request is launched through the fragment-scoped RegisterViewModel; if not,
 * the first failing rule is shown as an error. observeData starts a coroutine for the lifetime of
 * the view after the base observers are set up. The same click handler offers Google sign-in
 * through an activity-result launcher, going back, and login. Login pops back to an existing login
 * screen and navigates only when none is on the stack.
 */
package com.brisavio.client.android.feature.register;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;

import app.login.EditorActionHandler;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.MessageViewModel;

import android.os.Bundle;

import app.callbacks.CallbackDispatcher;

import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;

import common.CommonExtensions;

import coroutines.CoroutineLauncher;

import app.ui.binding.FormBindingBase;

import app.di.ApiDefaults;

import factory.ViewModelLazies;

import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.NavController;

import reflect.ClassReferences;

import app.register.HiltRegisterFragment;
import app.register.RegisterFragmentArgs;
import app.register.RegisterLaunchCoroutine;
import app.register.SignUpCoroutine;

import androidx.activity.result.ActivityResultLauncher;

import storage.LocalStorage;

import support.Checks;
import support.ViewExtensions;

import kotlin.text.StringsKt;

import util.FragmentExtensions;

public final class RegisterFragment
    extends HiltRegisterFragment<FormBindingBase, RegisterViewModel> {

    public final int layoutId;

    /**
     * Scoped to this fragment's own store. Both getViewModel and the sign-up click read this one
     * instance.
     */
    public final ViewModelLazy viewModel;

    /**
     * Scoped to the hosting activity through requireActivity, so fragments of the same activity
     * share it.
     */
    public final ViewModelLazy mainViewModel;

    /**
     * Holds the email argument used when signing up. A fragment without arguments throws
     * IllegalStateException on first access.
     */
    public final NavArgsLazy navArgs;

    /**
     * Must be assigned before the Google login view is clicked, otherwise the click throws an
     * uninitialized-property exception.
     */
    public LocalStorage googleSignClient;

    public final ActivityResultLauncher signInLauncher;

    public RegisterFragment() {
        layoutId = R.layout.fragment_register;
        viewModel = ViewModelLazies.createViewModelLazy(
            this,
            ClassReferences.getOrCreateKotlinClass(RegisterViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelCreationExtras(),
            () -> getDefaultViewModelProviderFactory()
        );
        mainViewModel = ViewModelLazies.createViewModelLazy(
            this,
            ClassReferences.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory()
        );
        navArgs = new NavArgsLazy(
            ClassReferences.getOrCreateKotlinClass(RegisterFragmentArgs.class),
            () -> {
                Bundle arguments = getArguments();
                if (arguments == null) throw new IllegalStateException("Fragment " + this + " has null arguments");
                return arguments;
            }
        );
        // Registered during construction, as activity-result launchers must be registered before
        // the fragment is created. CallbackDispatcher handles the returned result.
        signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 7)::invoke
        );
    }

    @Override
    public final List getClickTargets(FormBindingBase dialogBinding) {
        FormBindingBase binding = (FormBindingBase) dialogBinding;
        return CommonExtensions.listOf(
            new View[] {
                binding.tvBack,
                binding.btnSignUp,
                binding.tvSignIn,
                binding.layoutGoogleLogin
            }
        );
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (RegisterViewModel) this.viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void showProgress(final boolean show) {
        View progressView = ((FormBindingBase)
            this.getBinding()).loadingLayout.getRoot();
        Checks.checkNotNullExpressionValue(
            progressView, "getRoot(...)"
        );
        progressView.setVisibility(
            show ? View.VISIBLE : View.GONE
        );
        FormBindingBase formBinding =
            (FormBindingBase) this.getBinding();
        // Clearing focus from both password fields while the progress view changes keeps neither
        // field active under the overlay.
        formBinding.passwordInput.clearFocus();
        formBinding.confirmPasswordInput.clearFocus();
    }

    @Override
    public final void applyInsets(final int headerPadding,
        final int bottomPadding) {
        FrameLayout firstFrame = ((FormBindingBase)
            this.getBinding()).firstFrame;
        Checks.checkNotNull(firstFrame);
        // Both paddings go on the first frame, so the form sits between the header and the bottom
        // inset.
        ViewExtensions.setPaddingTop(firstFrame, headerPadding);
        ViewExtensions.setPaddingBottom(
            firstFrame, bottomPadding
        );
    }

    @Override
    public final void observeData() {
        // The base observers are set up first. The extra coroutine is tied to the view lifecycle
        // and cancelled when the view is destroyed.
        super.observeData();
        CoroutineLauncher.launch(
            CommonExtensions.getLifecycleScope(
                this.getViewLifecycleOwner()
            ), null, 0,
            new RegisterLaunchCoroutine(this, null), 3
        );
    }

    @Override
    public final void initViews() {
        FormBindingBase dialogBinding =
            (FormBindingBase) this.getBinding();
        EditorActionHandler editorHandler =
            new EditorActionHandler(this, 4);
        // Only the confirmation field gets an editor action handler, since it is the last input of
        // the form.
        dialogBinding.confirmPasswordInput.setOnEditorActionListener(
            editorHandler
        );
    }

    @Override
    public final void onViewClicked(View view) {
        Checks.checkNotNullParameter(view, "view");
        if (Checks.areEqual(
            view, ((FormBindingBase) this.getBinding()).btnSignUp)) {
            ((FormBindingBase) this.getBinding()).btnSignUp.requestFocus();
            RegisterFragmentArgs args =
                (RegisterFragmentArgs) this.navArgs.getValue();
            Editable passwordText =
                ((FormBindingBase) this.getBinding()).passwordInput.getText();
            String passwordInput;
            if (passwordText == null
                || (passwordText.toString() == null)) {
                // Missing text counts as an empty password, which then fails the length rule.
                passwordInput = "";
            } else {
                passwordInput = StringsKt.trim(
                    passwordText.toString()).toString();
            }
            Editable confirmText =
                ((FormBindingBase) this.getBinding()).confirmPasswordInput.getText();
            String confirmInput;
            if (confirmText == null
                || (confirmText.toString() == null)) {
                confirmInput = "";
            } else {
                confirmInput = StringsKt.trim(
                    confirmText.toString()).toString();
            }
            RegisterViewModel viewModel = (RegisterViewModel)
                this.viewModel.getValue();
            viewModel.getClass();
            String argsEmail = args.email;
            // A null email argument throws here, before any validation or request.
            Checks.checkNotNullParameter(argsEmail, "email");
            // a valid password has 8 to 20 characters and at least one uppercase letter
            boolean isValidPassword = false;
            int passwordLength = passwordInput.length();
            // The upper bound is exclusive, so 21 characters fail. Example: "Secretpass1" has 11
            // characters and an uppercase S, so it is valid; "secretpass" has no uppercase letter;
            // "Abc" is too short.
            if (8 <= passwordLength && passwordLength < 21) {
                for (int index = 0; index < passwordInput.length(); index++) {
                    if (Character.isUpperCase(passwordInput.charAt(index))) {
                        isValidPassword = true;
                        break;
                    }
                }
            }
            boolean arePasswordsMatching = Checks
                .areEqual(confirmInput, passwordInput);
            Integer validationError;
            // Rules are checked in order: first the password, then an empty confirmation, then a
            // match. Only the first failure is reported. Example: "secretpass" with an empty
            // confirmation shows the password-length message, not the confirm message.
            if (!isValidPassword) {
                validationError = R.string.password_must_be_at_least_8_characters_long;
            } else if (StringsKt.isBlank(confirmInput)) {
                validationError = R.string.please_confirm_your_password;
            } else if (arePasswordsMatching) {
                validationError = null;
            } else {
                validationError = R.string.the_passwords_entered_do_not_match;
            }
            if (validationError == null) {
                SignUpCoroutine runnable =
                    new SignUpCoroutine(
                        viewModel, argsEmail, passwordInput, null
                    );
                // The email comes from the navigation arguments and the password is the trimmed
                // text.
                viewModel.launchRequest(runnable, true);
            } else {
                viewModel.showError(validationError);
            }
        } else if (Checks.areEqual(
            view, ((FormBindingBase) this.getBinding()).tvBack)) {
            NavController navController =
                FragmentExtensions.findNavController(this);
            navController.popBackStack();
        } else if (
            Checks.areEqual(view,
                ((FormBindingBase) this.getBinding()).layoutGoogleLogin)) {
            LocalStorage googleClient = this.googleSignClient;
            if (googleClient == null) {
                Checks.throwUninitializedPropertyAccessException(
                    "googleSignClient"
                );
                throw null;
            }
            Intent signInIntent = googleClient.getSignInIntent();
            this.signInLauncher.launch(signInIntent);
        } else if (Checks.areEqual(
            view, ((FormBindingBase) this.getBinding()).tvSignIn)
            && !FragmentExtensions.findNavController(this).popBackStack(
                R.id.loginFragment, false)) {
            NavDirections navDirections = ApiDefaults.defaultStatus
                        .actionToLogin(null);
            this.navigate(navDirections);
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
