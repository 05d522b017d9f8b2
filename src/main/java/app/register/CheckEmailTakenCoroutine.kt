/*
 * Checks whether an e-mail address is free and reports it through requestState as LOADING,
 * followed by SUCCESS or FAILED.
 */
package app.register

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.register.RegisterViewModel
import common.Event
import kotlin.coroutines.Continuation

internal suspend fun RegisterViewModel.checkEmailTaken(email: String) {
    requestState.emit(Event(RequestState.LOADING))
    checkEmailUseCase.checkEmail(email).onSuccess { available ->
        requestState.emit(Event(if (available) RequestState.SUCCESS else RequestState.FAILED))
        if (!available) showError(R.string.email_already_taken)
    }.onFailure { error ->
        requestState.emit(Event(RequestState.FAILED))
        // FAILED is emitted before handleError runs.
        handleError(error)
    }
}

/** The e-mail check as CheckAccountFragment hands it to launchRequest. */
class CheckEmailCoroutine(private val viewModel: RegisterViewModel, private val email: String, completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() = viewModel.checkEmailTaken(email)
}
