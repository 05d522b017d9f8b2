package app.login

import com.brisavio.client.android.feature.login.LoginFragment
import com.brisavio.client.android.feature.login.LoginViewModel
import kotlinx.coroutines.flow.asSharedFlow

internal suspend fun LoginFragment.observeLoginState() {
    (loginViewModel.value as LoginViewModel).uiState4.asSharedFlow().collect {
        // A successful sign-in goes on to where it was asked from.
        LoginResultLambda(this, 0).invoke(it.value)
    }
}
