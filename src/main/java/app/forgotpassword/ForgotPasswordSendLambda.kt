/*
 * Runs as a suspend lambda that asks the view model's use case to send a verification email to the
 * given address and reports the result back through the same view model.
 */
package app.forgotpassword

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.forgot_password.ForgotPasswordViewModel
import kotlin.coroutines.Continuation

/**
 * Lambda wrapper for sending verification email to reset password.
 */
class ForgotPasswordSendLambda(private val viewModel: ForgotPasswordViewModel, private val email: String, completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() = sendVerification()

    suspend fun sendVerification() {
        viewModel.forgotPasswordUseCase.sendVerificationEmail(email).run {
            if (isSuccess) {
                viewModel.showSuccess(R.string.we_have_sent_you_a_verify_e_mail)
            }

            // Checked apart from isSuccess, so a failure reaches handleError and a success only
            // shows the message.
            exceptionOrNull()?.let {
                viewModel.handleError(it)
            }
        }
    }
}
