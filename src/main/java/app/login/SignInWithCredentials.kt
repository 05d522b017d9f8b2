/*
 * Signs in with an email and password through userLoginUseCase.confirmPassword and reports the
 * outcome in two ways. It first emits Event(true) or Event(false) on uiState4, which
 * observeLoginState collects in the fragment, and then shows a success message or passes the error
 * to handleError. SignInWithCredentials wraps the call as a suspend lambda with no arguments.
 */
package app.login

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.login.LoginViewModel
import event.Event
import kotlin.coroutines.Continuation

private suspend fun LoginViewModel.signInWithCredentials(email: String, password: String) {
    val result = userLoginUseCase.confirmPassword(email, password)
    result
        .onSuccess {
            uiState4.emit(Event(true))
            showSuccess(R.string.you_have_successfully_sign_in)
        }.onFailure {
            uiState4.emit(Event(false))
            handleError(it)
        }
}

/** The sign-in request as LoginFragment hands it to launchRequest. */
class SignInWithCredentials(
    private val viewModel: LoginViewModel, private val email: String, private val password: String,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.signInWithCredentials(email, password)
}
