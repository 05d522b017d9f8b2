/*
 * Signs in with a token through userSignInGoogleUseCase.requestPasswordReset and reports the
 * outcome the same way as the password path. It emits Event(true) or Event(false) on uiState4 for
 * observeLoginState, then shows a success message or calls handleError. TokenLoginCoroutine wraps
 * the call as a suspend lambda with no arguments.
 */
package app.login

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.login.LoginViewModel
import event.Event
import kotlin.coroutines.Continuation

private suspend fun LoginViewModel.signInWithToken(token: String) {
    val result = userSignInGoogleUseCase.requestPasswordReset(token)
    result
        .onSuccess {
            uiState4.emit(Event(true))
            showSuccess(R.string.you_have_successfully_sign_in)
        }.onFailure {
            uiState4.emit(Event(false))
            handleError(it)
        }
}

/** The Google sign-in request as LoginResultLambda hands it to launchRequest. */
class TokenLoginCoroutine(private val viewModel: LoginViewModel, private val token: String, completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() = viewModel.signInWithToken(token)
}
