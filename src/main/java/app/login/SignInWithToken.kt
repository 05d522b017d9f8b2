package app.login

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.login.LoginViewModel
import app.event.BooleanValue

private suspend fun LoginViewModel.signInWithToken(token: String) {
    val result = userSignInGoogleUseCase.requestPasswordReset(token)
    result
        .onSuccess {
            // True lets the observer enable login, still subject to the terms checkbox.
            uiState4.emit(BooleanValue(true))
            showSuccess(R.string.you_have_successfully_sign_in)
        }.onFailure {
            // False keeps login disabled before the error is handled.
            uiState4.emit(BooleanValue(false))
            handleError(it)
        }
}
