/*
 * Holds registration state shared by the email-check and password fragments. It keeps three
 * injected use cases and two state flows of one-shot events. isLoading starts at false and
 * requestState starts at IDLE. The email fragment reads requestState and skips a new check while
 * it is LOADING. Both fragments call launchRequest and showError on this view model, which come
 * from its MessageViewModel base.
 */
package com.brisavio.client.android.feature.register;

import support.Checks;
import app.ui.base.MessageViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.register.RequestState;

import event.Event;

import kotlin.jvm.internal.Intrinsics;

import app.auth.usecase.CheckEmailUseCase;
import app.auth.usecase.LoginUseCase;
import app.auth.usecase.RequestPasswordResetUseCase;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Handles user registration form state and processing.
 */
public final class RegisterViewModel extends MessageViewModel {

    public final LoginUseCase registerUseCase;
    public final RequestPasswordResetUseCase googleSignInUseCase;
    public final CheckEmailUseCase checkEmailUseCase;
    public final MutableStateFlow<Event<Boolean>>
        isLoading = StateFlowKt.MutableStateFlow(
            new Event<>(Boolean.FALSE)
        );
    /**
     * Starts at IDLE. CheckAccountFragment compares the current event value with LOADING to decide
     * whether a tap may start a new email check.
     */
    public final MutableStateFlow<Event<RequestState>>
        requestState = StateFlowKt.MutableStateFlow(
            new Event<>(
                RequestState.IDLE
            )
        );

    public RegisterViewModel(
        LoginUseCase userRegisterUseCase,
        RequestPasswordResetUseCase userSignInGoogleUseCase,
        CheckEmailUseCase checkEmailUseCase
    ) {
        super();
        // Each use case is null-checked before any field is assigned, so a missing dependency
        // fails at construction with the parameter's name.
        Checks.checkNotNullParameter(
            userRegisterUseCase, "userRegisterUseCase"
        );
        Checks.checkNotNullParameter(
            userSignInGoogleUseCase, "userSignInGoogleUseCase"
        );
        Checks.checkNotNullParameter(
            checkEmailUseCase, "checkEmailUseCase"
        );
        this.registerUseCase = userRegisterUseCase;
        this.googleSignInUseCase = userSignInGoogleUseCase;
        this.checkEmailUseCase = checkEmailUseCase;
    }

}
