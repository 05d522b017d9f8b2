package app.register

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.register.RegisterViewModel
import common.Event

internal suspend fun RegisterViewModel.signUp(email: String, password: String) {
    // isLoading emits true only on success. A failure emits no isLoading event.
    registerUseCase.login(email, password).onSuccess {
        isLoading.emit(Event(true))
        showSuccess(R.string.you_have_successfully_sign_up)
    }.onFailure { error ->
        handleError(error)
    }
}
