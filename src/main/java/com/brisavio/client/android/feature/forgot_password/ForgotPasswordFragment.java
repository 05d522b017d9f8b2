/*
 * The forgot-password screen. It checks the typed email, then starts a submit coroutine in a
 * fragment-scoped ForgotPasswordViewModel, or sends that view model an error message. A loading
 * overlay blocks the form while a request runs. Back and sign-in links navigate away; sign-in
 * reuses the login screen when it is directly below this one. System insets are applied as padding
 * on the container.
 */
package com.brisavio.client.android.feature.forgot_password;

import android.content.Context;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import app.login.EditorActionHandler;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Lazy;

import com.brisavio.client.android.R;

import app.ui.base.MessageViewModel;

import app.di.ApiDefaults;

import java.util.Arrays;
import java.util.List;

import app.ui.binding.SignInBinding2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

import app.forgotpassword.InjectableFragment;
import app.forgotpassword.ForgotPasswordSubmitCoroutine;

import crypto.stream.ViewExtensionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.text.StringsKt;

public final class ForgotPasswordFragment extends InjectableFragment<SignInBinding2, ForgotPasswordViewModel> {

    public final int layoutId = R.layout.fragment_forgot_password;

    public final Lazy viewModel;
    public static final int DEFAULT_TAG = 0;

    public ForgotPasswordFragment() {
        // The view model is scoped to this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
    }

    @Override
    public final List getClickTargets(SignInBinding2 viewBinding) {
        // Registers the back link, the submit button and the sign-in link. onViewClicked matches
        // them by view equality.
        return Arrays.asList(new View[]{((SignInBinding2) getBinding()).tvBack, ((SignInBinding2) getBinding()).btnSubmit, ((SignInBinding2) getBinding()).tvSignIn});
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final MessageViewModel getViewModel() {
        // Returns the same lazily created instance that submit and showError use, so the base
        // class works with that instance.
        return (ForgotPasswordViewModel) viewModel.getValue();
    }

    @Override
    public final void applyInsets(int topInset, int bottomInset) {
        ConstraintLayout containerLayout = ((SignInBinding2) getBinding()).containerLayout;
        // Both insets go on one container, which keeps the form clear of the status and navigation
        // bars.
        ViewExtensionsKt.applyTopInset(containerLayout, topInset);
        ViewExtensionsKt.applyBottomInset(containerLayout, bottomInset);
    }

    @Override
    public final void setLoading(boolean isLoading) {
        View loadingRoot = ((SignInBinding2) this.getBinding()).loadingLayout.getRoot();
        // The email field loses focus while loading, so it
        // cannot be edited mid-request.
        loadingRoot.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (isLoading) {
            ((SignInBinding2) this.getBinding()).edtEmail.clearFocus();
        }

    }

    @Override
    public final void onViewClicked(View view) {
        boolean isBack = view.equals(((SignInBinding2) this.getBinding()).tvBack);
        if (isBack) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (view.equals(((SignInBinding2) this.getBinding()).tvSignIn)) {
            // Looks at the entry below this one, if any, to decide between popping back and
            // pushing login.
            NavBackStackEntry previousEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            NavDestination previousDestination;
            Number previousId;
            if (previousEntry != null && (previousDestination = previousEntry.getDestination()) != null) {
                previousId = previousDestination.getId();
            } else {
                previousId = null;
            }
            // With no previous entry the sign-in tap does nothing. If the entry below is
            // loginFragment it is popped back to, which avoids stacking a second login screen.
            // Otherwise the login action is navigated with a null argument.
            if (previousId != null) {
                if (R.id.loginFragment != previousId.intValue()) {
                    this.navigate(ApiDefaults.defaultStatus.actionToLogin(null));
                } else {
                    NavHostFragment.findNavController(this).popBackStack();
                }
            }
        } else if (view.equals(((SignInBinding2) this.getBinding()).btnSubmit)) {
            ((SignInBinding2) this.getBinding()).btnSubmit.requestFocus();
            Context context = ((SignInBinding2) this.getBinding()).getRoot().getContext();
            AppCompatEditText emailEdit = ((SignInBinding2) this.getBinding()).edtEmail;
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(emailEdit.getWindowToken(), 0);
            Editable emailText = ((SignInBinding2) this.getBinding()).edtEmail.getText();
            String email;
            // Null text becomes an empty string, which then takes the blank branch.
            if (emailText == null || (email = emailText.toString()) == null) {
                email = "";
            }
            ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) viewModel.getValue();
            // Matching uses the trimmed text, so surrounding spaces do not fail validation. The
            // value submitted is the trimmed email as well.
            boolean matches = Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(email).toString()).matches();
            int messageId;
            Integer errorMessage;
            if (StringsKt.isBlank(email)) {
                messageId = R.string.please_enter_your_email_address;
                errorMessage = messageId;
            } else if (matches) {
                errorMessage = null;
            } else {
                messageId = R.string.email_invalidate;
                errorMessage = messageId;
            }
            if (errorMessage == null) {
                // Launched in the view model's scope, so the request keeps running if the
                // fragment's view is destroyed mid-submit.
                BuildersKt.launch(ViewModelKt.getViewModelScope(forgotPasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordSubmitCoroutine(forgotPasswordViewModel, StringsKt.trim(email).toString(), null));
            } else {
                forgotPasswordViewModel.showError(errorMessage);
            }
        }

    }

    @Override
    public final void initViews() {
        SignInBinding2 binding = (SignInBinding2) this.getBinding();
        EditorActionHandler editorActionListener = new EditorActionHandler(this, 1);
        // Editor actions from the email field's keyboard are routed to this fragment through the
        // handler.
        binding.edtEmail.setOnEditorActionListener(editorActionListener);
    }

}
