package app.register

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.register.RegisterViewModel
import common.Event

internal suspend fun RegisterViewModel.checkEmailTaken(email: String) {
    // LOADING goes out first, and every outcome then emits SUCCESS or FAILED.
    uiState5.emit(Event(RequestState.LOADING))
    checkEmailUseCase.checkEmail(email).onSuccess { available ->
        uiState5.emit(Event(if (available) RequestState.SUCCESS else RequestState.FAILED))
        // A taken email shows an error, while request errors go to handleError.
        if (!available) showError(R.string.email_already_taken)
    }.onFailure { error ->
        uiState5.emit(Event(RequestState.FAILED))
        handleError(error)
    }
}
