/*
 * Holds the use case for sending the forgot-password email, and inherits error-message support
 * from MessageViewModel.
 */
package com.brisavio.client.android.feature.forgot_password;

import app.auth.usecase.SendVerificationEmailUseCase;

import app.ui.base.MessageViewModel;

public final class ForgotPasswordViewModel extends MessageViewModel {

    public final SendVerificationEmailUseCase forgotPasswordUseCase;

    public ForgotPasswordViewModel(SendVerificationEmailUseCase forgotPasswordUseCase) {
        super();
        this.forgotPasswordUseCase = forgotPasswordUseCase;
    }
}
