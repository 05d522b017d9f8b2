/*
 * Runs the email sign-in screen. Each click on one of five views is matched by identity in
 * onViewClicked and routed to one of four actions: Google sign-in through an activity-result
 * launcher, a validated credential request on the login view model, navigation, or popping the
 * back stack. The login view model belongs to this fragment, while the main view model is shared
 * through the activity. A collector started on the view lifecycle reacts to state, and
 * showProgress hides or shows the loading overlay.
 */
package com.brisavio.client.android.feature.login;

import util.NullChecks;
import android.content.Intent;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import app.login.EditorActionHandler;
import kotlin.Lazy;

import storage.LocalStorage;

import app.ui.base.MessageViewModel;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.SignInBaseBinding;

import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;

import dispatch.CoroutineBuilders;

import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Arrays;
import java.util.List;


import app.login.Constants;
import app.login.HiltFragment;
import app.login.LoginFragmentArgs;
import app.login.LoginFragmentCollector;
import app.login.LoginResultLambda;
import app.login.SignInWithCredentials;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import crypto.stream.ViewExtensionsKt;

public final class LoginFragment extends HiltFragment<SignInBaseBinding, LoginViewModel> {
    public final int layoutRes;
    public final Lazy loginViewModel;
    public final Lazy mainViewModel;
    public final NavArgsLazy navArgs;
    public final ActivityResultLauncher googleSignInLauncher;
    /**
     * Must be set before the Google view is clicked. Otherwise onViewClicked stops at the
     * uninitialised-property check.
     */
    public LocalStorage googleSignInClient;
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN;

    static {
        REQUEST_CODE_GOOGLE_SIGN_IN = 0;
    }

    public LoginFragment() {
        super();
        this.layoutRes = R.layout.fragment_login;
        // Created lazily on the first getValue and scoped to this fragment.
        this.loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelCreationExtras(),
            () -> getDefaultViewModelProviderFactory()
        );
        // Scoped to the activity's store, so it is the same instance other fragments of that
        // activity get. requireActivity throws if the fragment is detached when the value is first
        // read.
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory()
        );
        // The arguments bundle is read on first access only, and a missing bundle raises
        // IllegalStateException rather than returning defaults.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoginFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) throw new IllegalStateException("Fragment " + this + " has null arguments");
            return arguments;
        });
        // Registered in the constructor because AndroidX requires result callbacks to be
        // registered before the fragment is created.
        this.googleSignInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new LoginResultLambda(this, 1)::invoke
        );
    }

    @Override
    public final void onViewClicked(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // The back text fails this test, skips every branch and falls through to popBackStack at
        // the end.
        if (!NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).backText)) {
            if (NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).googleLoginLayout)) {
                LocalStorage googleSignInClient = this.googleSignInClient;
                // Without a client the sign-in intent can't be built. The helper reports the
                // missing property, and the throw ends the method in any case.
                if (googleSignInClient == null) {
                    NullChecks.throwUninitializedPropertyAccessException("googleSignClient");
                    throw null;
                }
                this.googleSignInLauncher.launch(googleSignInClient.getSignInIntent());
                return;
            }
            if (NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).signInButton)) {
                // The email is trimmed in the field itself, so the user sees the value that is
                // validated. Focus then moves to the button.
                Editable enteredEmail = ((SignInBaseBinding) getBinding()).emailInput.getText();
                ((SignInBaseBinding) getBinding()).emailInput.setText(
                    enteredEmail != null ? StringsKt.trim(enteredEmail) : null
                );
                ((SignInBaseBinding) getBinding()).signInButton.requestFocus();
                Editable emailText = ((SignInBaseBinding) getBinding()).emailInput.getText();
                // Empty or null fields become "", so the blank checks below treat them the same.
                String email = emailText != null ? StringsKt.trim(emailText.toString()).toString() : "";
                Editable passwordText = ((SignInBaseBinding) getBinding()).passwordInput.getText();
                String password = passwordText != null ? StringsKt.trim(passwordText.toString()).toString() : "";
                LoginViewModel vm = (LoginViewModel) this.loginViewModel.getValue();
                boolean isEmailValid = Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(email).toString()).matches();
                // The length is counted after trimming, so "  abc1234 " counts as 7 characters and
                // fails.
                boolean isPasswordValid = StringsKt.trim(password).toString().length() >= 8;
                Integer errorRes = null;
                // Only the first failing rule sets the message. For example, email "x" with
                // password "secret12" passes both blank checks and stops at the invalid-email
                // message.
                if (StringsKt.isBlank(email) && StringsKt.isBlank(password)) {
                    errorRes = R.string.please_fill_out_this_field;
                } else if (StringsKt.isBlank(email)) {
                    errorRes = R.string.please_enter_your_email_address;
                } else if (StringsKt.isBlank(password)) {
                    errorRes = R.string.please_enter_your_password;
                } else if (!isEmailValid) {
                    errorRes = R.string.email_invalidate;
                } else if (!isPasswordValid) {
                    errorRes = R.string.password_must_be_at_least_8_characters_long;
                }
                if (errorRes == null) {
                    // A request is sent only when no rule failed. Otherwise the single message id
                    // is shown through the view model.
                    vm.launchRequest(new SignInWithCredentials(vm, email, password, null), true);
                } else {
                    vm.showError(errorRes);
                }
                return;
            }
            if (NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).forgotPasswordText)) {
                NavDirections action = new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment);
                navigate(action);
                return;
            }
            // A click on any view other than the five handled ones ends here with no effect.
            if (!NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).createAccountText)) {
                return;
            }
            // The previous back-stack destination decides the route. With no previous entry
            // nothing happens. If the previous entry is register or check-account, the stack is
            // popped back to it. Any other destination leads to check-account, carrying
            // requestFrom from the arguments.
            NavBackStackEntry entry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            NavDestination dest = entry != null ? entry.getDestination() : null;
            Number destId = dest != null ? dest.getId() : null;
            if (destId == null) return;
            int id = destId.intValue();
            if (id != R.id.registerFragment && id != R.id.checkAccountFragment) {
                NavDirections action = Constants.defaultStatus.actionToCheckAccount(((LoginFragmentArgs) this.navArgs.getValue()).requestFrom);
                navigate(action);
                return;
            }
        }
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public final void observeData() {
        super.observeData();
        // Uses the view lifecycle owner's scope, so collection is cancelled when the view is
        // destroyed rather than when the fragment is.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new LoginFragmentCollector(this, null), 3);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final MessageViewModel getViewModel() {
        // The first call here creates the fragment-scoped view model.
        return (LoginViewModel) this.loginViewModel.getValue();
    }

    @Override
    public final void showProgress(boolean isLoading) {
        SignInBaseBinding binding = (SignInBaseBinding) getBinding();
        View loadingLayout = binding.loadingLayout.getRoot();
        NullChecks.checkNotNullExpressionValue(loadingLayout, "getRoot(...)");
        // GONE removes the overlay from layout entirely. Clearing focus from both inputs on each
        // call leaves neither field active while the overlay toggles.
        loadingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.emailInput.clearFocus();
        binding.passwordInput.clearFocus();
    }

    @Override
    public final void applyInsets(int top, int bottom) {
        FrameLayout container = ((SignInBaseBinding) getBinding()).containerLayout;
        NullChecks.checkNotNull(container);
        ViewExtensionsKt.applyTopInset(container, top);
        ViewExtensionsKt.applyBottomInset(container, bottom);
    }

    @Override
    public final List getClickTargets(SignInBaseBinding binding) {
        SignInBaseBinding signInBinding = (SignInBaseBinding) binding;
        View[] views = new View[5];
        AppCompatTextView backText = signInBinding.backText;
        NullChecks.checkNotNullExpressionValue(backText, "tvBack");
        views[0] = backText;
        FrameLayout googleLoginLayout = signInBinding.googleLoginLayout;
        NullChecks.checkNotNullExpressionValue(googleLoginLayout, "layoutGoogleLogin");
        views[1] = googleLoginLayout;
        AppCompatButton signInButton = signInBinding.signInButton;
        NullChecks.checkNotNullExpressionValue(signInButton, "btnSignIn");
        views[2] = signInButton;
        AppCompatTextView forgotPasswordText = signInBinding.forgotPasswordText;
        NullChecks.checkNotNullExpressionValue(forgotPasswordText, "tvForgotPassword");
        views[3] = forgotPasswordText;
        AppCompatTextView createAccountText = signInBinding.createAccountText;
        NullChecks.checkNotNullExpressionValue(createAccountText, "tvCreateAccount");
        views[4] = createAccountText;
        return Arrays.asList(views);
    }

    /**
     * Only the password field gets an editor-action handler, which is given this fragment.
     */
    @Override // app.login.HiltFragment
    public final void initViews() {
        ((SignInBaseBinding) getBinding()).passwordInput.setOnEditorActionListener(
            new EditorActionHandler(this, 2)
        );
    }

}
