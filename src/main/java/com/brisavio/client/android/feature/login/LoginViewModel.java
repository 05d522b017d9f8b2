/*
 * Holds two injected use cases and a boolean event flow seeded with false. The constructor starts
 * no work; the login fragment hands sign-in requests to it through the inherited launchRequest.
 */
package com.brisavio.client.android.feature.login;

import app.auth.usecase.ConfirmPasswordUseCase;
import app.auth.usecase.RequestPasswordResetUseCase;

import app.ui.base.MessageViewModel;

import ext.Flows;

import kotlinx.coroutines.flow.MutableStateFlow;

import event.Event;

import util.NullChecks;

public final class LoginViewModel extends MessageViewModel {
    public final MutableStateFlow<Event<Boolean>> uiState4;
    /**
     * Go by the types here: userLoginUseCase holds a ConfirmPasswordUseCase, and
     * userSignInGoogleUseCase holds a RequestPasswordResetUseCase.
     */
    public final ConfirmPasswordUseCase userLoginUseCase;
    public final RequestPasswordResetUseCase userSignInGoogleUseCase;

    public LoginViewModel(
        ConfirmPasswordUseCase userLoginUseCase,
        RequestPasswordResetUseCase userSignInGoogleUseCase
    ) {
        super();
        NullChecks.checkNotNullParameter(userLoginUseCase, "userLoginUseCase");
        NullChecks.checkNotNullParameter(userSignInGoogleUseCase, "userSignInGoogleUseCase");
        this.userLoginUseCase = userLoginUseCase;
        this.userSignInGoogleUseCase = userSignInGoogleUseCase;
        this.uiState4 = Flows.stateOf(new Event<>(Boolean.FALSE));
    }
}
