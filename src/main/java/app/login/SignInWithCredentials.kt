package app.login

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.login.LoginViewModel
import app.event.BooleanValue

private suspend fun LoginViewModel.signInWithCredentials(email: String, password: String) {
    val result = userLoginUseCase.confirmPassword(email, password)
    result
        .onSuccess {
            // Emitting true lets the observer enable login, still subject to the terms checkbox.
            uiState4.emit(BooleanValue(true))
            showSuccess(R.string.you_have_successfully_sign_in)
        }.onFailure {
            // False keeps login disabled before the error is handled.
            uiState4.emit(BooleanValue(false))
            handleError(it)
        }
}
