/*
 * Handles the email step of sign-up. The user types an email, the text is checked locally, and a
 * valid address starts an email check through the fragment-scoped RegisterViewModel, unless a
 * request is already loading. A coroutine launched in initViews runs for the lifetime of the view.
 * The same click handler offers Google sign-in through an activity-result launcher, going back,
 * and switching to login. When the previous screen is already login, it returns to that screen
 * instead of opening it again.
 */
package com.brisavio.client.android.feature.register;

import android.content.Intent;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.FrameLayout;

import app.login.EditorActionHandler;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;

import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;

import common.CommonExtensions;

import coroutines.CoroutineLauncher;

import app.ui.binding.DotLoadingBindingBase;

import app.di.ApiDefaults;

import factory.ViewModelLazies;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import reflect.ClassReferences;

import app.register.CheckAccountFragmentArgs;
import app.register.CheckAccountLaunchCoroutine;
import app.register.CheckAccountResultHandler;
import app.register.CheckEmailCoroutine;
import app.register.HiltCheckAccountFragment;
import app.register.RequestState;

import androidx.activity.result.ActivityResultLauncher;

import storage.LocalStorage;

import event.Event;

import support.Checks;
import support.ViewExtensions;

import kotlin.text.StringsKt;

import util.FragmentExtensions;

public final class CheckAccountFragment
    extends HiltCheckAccountFragment<DotLoadingBindingBase, RegisterViewModel> {

    public final int layoutId;

    /**
     * Resolved from this fragment's own view model store, so it lives and dies with the fragment.
     */
    public final ViewModelLazy viewModel;

    /**
     * Resolved from the hosting activity's store through requireActivity, so it is shared with
     * other fragments of that activity. Reading it while the fragment is detached throws.
     */
    public final ViewModelLazy mainViewModel;

    /**
     * Built from the fragment's arguments on first access. Null arguments raise
     * IllegalStateException with the fragment in the message.
     */
    public final NavArgsLazy navArgs;

    /**
     * Not set in this class. It must be assigned before the Google login view is clicked,
     * otherwise onViewClicked throws an uninitialized-property exception.
     */
    public LocalStorage googleSignClient;

    public final ActivityResultLauncher signInLauncher;

    public CheckAccountFragment() {
        layoutId = R.layout.fragment_check_account;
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
            ClassReferences.getOrCreateKotlinClass(
                CheckAccountFragmentArgs.class
            ),
            () -> {
                Bundle arguments = getArguments();
                if (arguments == null) throw new IllegalStateException("Fragment " + this + " has null arguments");
                return arguments;
            }
        );
        // Registered in the constructor because activity-result launchers must be registered
        // before the fragment is created. CheckAccountResultHandler receives the returned result.
        signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new CheckAccountResultHandler(this, 1)::invoke
        );
    }

    @Override
    public final void showProgress(final boolean show) {
        View loadingView = ((DotLoadingBindingBase) this.getBinding())
            .loadingBinding.getRoot();
        Checks.checkNotNullExpressionValue(
            loadingView, "getRoot(...)"
        );
        // GONE removes the loading view from layout entirely instead of just hiding it.
        loadingView.setVisibility(
            show ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public final void setLoading(boolean isLoading) {
        ((DotLoadingBindingBase) this.getBinding())
            .actionButton.setEnabled(!isLoading);
        // The action button stays disabled for the whole loading time, so another tap cannot start
        // a second check. The base class then applies its own loading handling.
        super.setLoading(isLoading);
    }

    @Override
    public final void applyInsets(final int headerPadding,
        final int bottomPadding) {
        FrameLayout loadingContainer = ((DotLoadingBindingBase)
            this.getBinding()).loadingContainer;
        Checks.checkNotNull(loadingContainer);
        // Insets go on the loading container, so its content sits between the header and the
        // bottom inset.
        ViewExtensions.setPaddingTop(
            loadingContainer, headerPadding
        );
        ViewExtensions.setPaddingBottom(
            loadingContainer, bottomPadding
        );
    }

    @Override
    public final void initViews() {
        final DotLoadingBindingBase dialogBinding =
            (DotLoadingBindingBase) this.getBinding();
        final EditorActionHandler editorHandler =
            new EditorActionHandler(this, 3);
        dialogBinding.inputEdit.setOnEditorActionListener(
            editorHandler
        );
        // The coroutine runs in the view lifecycle's scope. It is cancelled when the view is
        // destroyed, so it does not outlive the binding it works with.
        CoroutineLauncher.launch(
            CommonExtensions.getLifecycleScope(
                this.getViewLifecycleOwner()
            ),
            null, 0,
            new CheckAccountLaunchCoroutine(this, null),
            3
        );
    }

    @Override
    public final void onViewClicked(View view) {
        Checks.checkNotNullParameter(view, "view");
        DotLoadingBindingBase dialogBinding =
            (DotLoadingBindingBase) this.getBinding();
        if (Checks.areEqual(view, dialogBinding.tvBack)) {
            FragmentExtensions.findNavController(this).popBackStack();
        } else if (Checks.areEqual(view, dialogBinding.actionButton)) {
            RegisterViewModel viewModel = this.getViewModel();
            Editable inputText = ((DotLoadingBindingBase) this.getBinding())
                .inputEdit.getText();
            String inputValue;
            inputValue = (inputText == null) ? null : inputText.toString();
            // Null text becomes an empty string, so the checks below never see null.
            String emailToCheck = (inputValue != null) ? inputValue : "";
            viewModel.getClass();
            // The pattern is tested on the trimmed text, and the trimmed text is passed on.
            boolean isEmailMatch =
                Patterns.EMAIL_ADDRESS.matcher(
                    StringsKt.trim(emailToCheck).toString()
                ).matches();
            Integer feedbackResId;
            if (StringsKt.isBlank(emailToCheck)) {
                feedbackResId =
                    R.string.please_enter_your_email_address;
            } else if (isEmailMatch) {
                feedbackResId = null;
            } else {
                feedbackResId = R.string.email_invalidate;
            }
            if (feedbackResId == null) {
                // Reads the current request state. If it is LOADING the tap is ignored, so a
                // second check is not started while one is running.
                boolean isLoading = ((Event<RequestState>)
                    viewModel.requestState.getValue()).value
                        == RequestState.LOADING;
                if (!isLoading) {
                    CheckEmailCoroutine requestRunnable =
                        new CheckEmailCoroutine(
                            viewModel, StringsKt.trim(emailToCheck).toString(), null
                        );
                    viewModel.launchRequest(
                        requestRunnable, false
                    );
                }
            } else {
                viewModel.showError(feedbackResId);
            }
        } else if (Checks.areEqual(view, dialogBinding.layoutGoogleLogin)) {
            LocalStorage googleClient = this.googleSignClient;
            if (googleClient == null) {
                Checks.throwUninitializedPropertyAccessException(
                    "googleSignClient"
                );
                throw null;
            }
            Intent signInIntent = googleClient.getSignInIntent();
            this.signInLauncher.launch(signInIntent);
        } else if (Checks.areEqual(view, dialogBinding.tvSignIn)) {
            NavController navController =
                FragmentExtensions.findNavController(this);
            NavBackStackEntry backStackEntry =
                navController.getPreviousBackStackEntry();
            // With no previous back-stack entry or destination, this tap does nothing.
            if (backStackEntry != null) {
                NavDestination destinationDetails = backStackEntry.getDestination();
                if (destinationDetails != null) {
                    int destinationTrackingId =
                        destinationDetails.getId();
                    NavController navControllerInst =
                        FragmentExtensions.findNavController(this);
                    // If the previous screen is not login, a login action is navigated to. If it
                    // is login, popping returns to it so a second login screen is not stacked.
                    if (destinationTrackingId
                        != R.id.loginFragment) {
                        NavDirections resultData = ApiDefaults.defaultStatus
                                    .actionToLogin(null);
                        this.navigate(resultData);
                    } else {
                        navControllerInst.popBackStack();
                    }
                }
            }
        }
    }

    @Override
    public final List getClickTargets(DotLoadingBindingBase dialogBinding) {
        DotLoadingBindingBase binding =
            (DotLoadingBindingBase) dialogBinding;
        // These four views are the ones whose clicks reach onViewClicked.
        View[] targetArray =
            new View[] {
                binding.actionButton,
                binding.tvBack,
                binding.tvSignIn,
                binding.layoutGoogleLogin
            };
        return CommonExtensions.listOf(targetArray);
    }

    @Override
    public final RegisterViewModel getViewModel() {
        // The first call creates or fetches the fragment-scoped RegisterViewModel. Later calls
        // return the same instance.
        return (RegisterViewModel) this.viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public static final int DEFAULT_VALUE = 0;
}
