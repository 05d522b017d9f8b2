package com.brisavio.client.android.feature.register;

import app.ui.base.MessageViewModel;

import flow.StateFlowValue;

import register.RequestState;

import state.StateValue;

import support.Checks;

import app.auth.usecase.CheckEmailUseCase;
import usecase.UserRegisterUseCase;
import usecase.UserSignInGoogleUseCase;

import util.FragmentExtensions;

/**
 * Handles user registration form state and processing.
 */
public final class RegisterViewModel extends MessageViewModel {

    public final UserRegisterUseCase registerUseCase;
    public final UserSignInGoogleUseCase googleSignInUseCase;
    public final CheckEmailUseCase checkEmailUseCase;
    /**
     * isLoading starts out false.
     */
    public final StateFlowValue
        isLoading = FragmentExtensions.getMutableStateFlow(
            new StateValue(Boolean.FALSE)
        );
    /**
     * requestState starts as IDLE. CheckAccountFragment reads it and starts no new email check
     * while it is LOADING.
     */
    public final StateFlowValue
        requestState = FragmentExtensions.getMutableStateFlow(
            new StateValue(
                RequestState.IDLE
            )
        );

    public RegisterViewModel(
        UserRegisterUseCase userRegisterUseCase,
        UserSignInGoogleUseCase userSignInGoogleUseCase,
        CheckEmailUseCase checkEmailUseCase
    ) {
        super();
        // All three use cases are required. A null argument throws before any field is assigned.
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
