package com.brisavio.client.android.feature.login;

import android.content.Intent;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.c3_2;
import androidx.lifecycle.f1_2;

import auth.GoogleAuthClient;

import app.ui.base.MessageViewModel;

import bindingbase.LayoutBinding;

import app.ui.binding.SignInBaseBinding;

import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;

import dispatch.CoroutineBuilders;

import ext.Flows;

import fragments.FragmentLambda;

import helpers.KeysetUtils;

import java.util.List;

import lazies.LazyMode;
import lazies.OwnerLazy;

import app.login.Constants;
import app.login.HiltFragment;
import app.login.LoginFragmentArgs;
import app.login.LoginFragmentCollector;
import app.login.LoginResultLambda;
import app.login.SignInWithCredentials;

import nav.ArgsLazy;
import nav.BackStackEntry;
import nav.Destination;
import nav.Directions;

import owners.OwnerFunction;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;

import reflect.ClassRefs;

import results.ResultLauncher;

import runtime.ViewModelLazies;

import text.StringHelpers;

import util.NullChecks;
import util.ViewInsets;

/**
 * Sign-in screen. onClick tells apart the back text, Google sign-in, email and password sign-in,
 * forgot password and create account.
 */
public final class LoginFragment extends HiltFragment<SignInBaseBinding, LoginViewModel> {
    public final int layoutRes;
    public final f1_2 loginViewModel;
    public final f1_2 mainViewModel;
    public final ArgsLazy navArgs;
    public final ResultLauncher googleSignInLauncher;
    public GoogleAuthClient googleSignInClient;
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN;

    static {
        REQUEST_CODE_GOOGLE_SIGN_IN = 0;
    }

    public LoginFragment() {
        super();
        this.layoutRes = R.layout.fragment_login;
        FragmentLambda loginBuilder = new FragmentLambda(19, this);
        LazyMode[] lazyModes = LazyMode.values();
        OwnerLazy loginOwner = KeysetUtils.lazyOf(new OwnerFunction(loginBuilder, 5));
        // Created lazily on the first getValue and scoped to the owner that loginOwner builds.
        this.loginViewModel = ViewModelLazies.viewModels(
            this,
            ClassRefs.kotlinClass(LoginViewModel.class),
            new ViewModelStoreLambda(loginOwner, 6),
            new CreationExtrasLambda(loginOwner, 4),
            new DefaultFactoryProvider(this, loginOwner, 5)
        );
        this.mainViewModel = ViewModelLazies.viewModels(
            this,
            ClassRefs.kotlinClass(MainViewModel.class),
            new FragmentLambda(16, this),
            new FragmentExtrasLambda(this, 4),
            new FragmentLambda(17, this)
        );
        // Navigation arguments are read lazily. requestFrom is read only when opening account
        // creation.
        this.navArgs = new ArgsLazy(ClassRefs.kotlinClass(LoginFragmentArgs.class), new FragmentLambda(18, this));
        this.googleSignInLauncher = Flows.registerForActivityResult(
            this,
            new LoginResultLambda(this, 1)
        );
    }

    @Override
    public final void onClick(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // The back text skips every branch below and reaches the popBackStack at the end.
        if (!NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).backText)) {
            if (NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).googleLoginLayout)) {
                GoogleAuthClient googleSignInClient = this.googleSignInClient;
                // The client is assigned elsewhere. Clicking Google sign-in before that throws
                // instead of launching.
                if (googleSignInClient == null) {
                    NullChecks.throwUninitializedPropertyAccessException("googleSignClient");
                    throw null;
                }
                this.googleSignInLauncher.launch(googleSignInClient.getSignInIntent());
                return;
            }
            if (NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).signInButton)) {
                // The trimmed email is written back to the field, so the user sees the address
                // that is checked and sent.
                Editable enteredEmail = ((SignInBaseBinding) getBinding()).emailInput.getText();
                ((SignInBaseBinding) getBinding()).emailInput.setText(
                    enteredEmail != null ? StringHelpers.trim(enteredEmail) : null
                );
                ((SignInBaseBinding) getBinding()).signInButton.requestFocus();
                Editable emailText = ((SignInBaseBinding) getBinding()).emailInput.getText();
                String email = emailText != null ? StringHelpers.trim(emailText.toString()).toString() : "";
                Editable passwordText = ((SignInBaseBinding) getBinding()).passwordInput.getText();
                // The password is trimmed too, so leading and trailing spaces are never sent.
                String password = passwordText != null ? StringHelpers.trim(passwordText.toString()).toString() : "";
                LoginViewModel vm = (LoginViewModel) this.loginViewModel.getValue();
                boolean isEmailValid = Patterns.EMAIL_ADDRESS.matcher(StringHelpers.trim(email).toString()).matches();
                // Length is counted after trimming. "  abc1234 " becomes "abc1234", which has 7
                // characters and is rejected.
                boolean isPasswordValid = StringHelpers.trim(password).toString().length() >= 8;
                Integer errorRes = null;
                // The checks run in this order and only the first failure is shown. When both
                // fields are blank, one combined message replaces the two separate ones.
                if (StringHelpers.isBlank(email) && StringHelpers.isBlank(password)) {
                    errorRes = R.string.please_fill_out_this_field;
                } else if (StringHelpers.isBlank(email)) {
                    errorRes = R.string.please_enter_your_email_address;
                } else if (StringHelpers.isBlank(password)) {
                    errorRes = R.string.please_enter_your_password;
                } else if (!isEmailValid) {
                    errorRes = R.string.email_invalidate;
                } else if (!isPasswordValid) {
                    errorRes = R.string.password_must_be_at_least_8_characters_long;
                }
                if (errorRes == null) {
                    // The request is sent only when every check above passed.
                    vm.launchRequest(new SignInWithCredentials(vm, email, password, null), true);
                } else {
                    vm.showError(errorRes);
                }
                return;
            }
            if (NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).forgotPasswordText)) {
                Directions action = Constants.defaultStatus.toForgotPassword();
                navigate(action);
                return;
            }
            if (!NullChecks.areEqual(view, ((SignInBaseBinding) getBinding()).createAccountText)) {
                return;
            }
            BackStackEntry entry = Flows.findNavController(this).getCurrentBackStackEntry();
            Destination dest = entry != null ? entry.destination : null;
            Number destId = dest != null ? dest.id : null;
            // With no current destination the click does nothing.
            if (destId == null) return;
            int id = destId.intValue();
            // From the register or check-account screens, create account pops back instead of
            // pushing another register screen on top.
            if (id != R.id.registerFragment && id != R.id.checkAccountFragment) {
                Directions action = Constants.defaultStatus.toRegister(((LoginFragmentArgs) this.navArgs.getValue()).requestFrom);
                navigate(action);
                return;
            }
        }
        Flows.findNavController(this).popBackStack();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on the view lifecycle scope, so collection stops when the fragment's view is
        // destroyed.
        CoroutineBuilders.launch(KeysetUtils.getLifecycleScope(getViewLifecycleOwner()), null, 0, new LoginFragmentCollector(this, null), 3);
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (LoginViewModel) this.loginViewModel.getValue();
    }

    @Override
    public final void showLoading(boolean isLoading) {
        SignInBaseBinding binding = (SignInBaseBinding) getBinding();
        View loadingLayout = binding.loadingLayout.root;
        NullChecks.checkNotNullExpressionValue(loadingLayout, "getRoot(...)");
        // Focus is cleared from both inputs whether the overlay is shown or hidden.
        loadingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.emailInput.clearFocus();
        binding.passwordInput.clearFocus();
    }

    @Override
    public final void setInsets(int top, int bottom) {
        FrameLayout container = ((SignInBaseBinding) getBinding()).containerLayout;
        NullChecks.checkNotNull(container);
        ViewInsets.setTopInset(container, top);
        ViewInsets.setBottomInset(container, bottom);
    }

    @Override
    public final List getClickableViews(LayoutBinding binding) {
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
        return KeysetUtils.listOf(views);
    }

    @Override // app.login.HiltFragment
    public final void setupListeners() {
        ((SignInBaseBinding) getBinding()).passwordInput.setOnEditorActionListener(
            new c3_2(this, 2)
        );
    }

}
