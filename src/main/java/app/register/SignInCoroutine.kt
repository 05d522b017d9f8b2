/*
 * Sends a request through googleSignInUseCase and reports the outcome on isLoading. Success emits
 * Event(true) and shows a sign-in success message. Failure emits Event(false) and passes the error
 * to handleError.
 */
package app.register

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.register.RegisterViewModel
import common.Event
import kotlin.coroutines.Continuation

internal suspend fun RegisterViewModel.signIn(email: String) {
    googleSignInUseCase.requestPasswordReset(email).onSuccess {
        isLoading.emit(Event(true))
        showSuccess(R.string.you_have_successfully_sign_in)
    }.onFailure { error ->
        isLoading.emit(Event(false))
        handleError(error)
    }
}

/** The Google sign-in request of the check-account and register screens, for launchRequest. */
class SignInCoroutine(private val viewModel: RegisterViewModel, private val token: String, completion: Continuation<*>?) :
    suspend () -> Unit {
    /**
     * The token is passed on as signIn's only argument.
     */
    override suspend fun invoke() = viewModel.signIn(token)
}
