/*
 * Registers with an e-mail and password through registerUseCase. On success it emits Event(true)
 * on isLoading and shows a sign-up success message.
 */
package app.register

import com.brisavio.client.android.R
import com.brisavio.client.android.feature.register.RegisterViewModel
import common.Event
import kotlin.coroutines.Continuation

internal suspend fun RegisterViewModel.signUp(email: String, password: String) {
    registerUseCase.login(email, password).onSuccess {
        isLoading.emit(Event(true))
        showSuccess(R.string.you_have_successfully_sign_up)
    }.onFailure { error ->
        handleError(error)
    }
}

/** The register request as RegisterFragment hands it to launchRequest. */
class SignUpCoroutine(
    private val viewModel: RegisterViewModel, private val email: String, private val password: String,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.signUp(email, password)
}
