package app.login

import com.brisavio.client.android.feature.login.LoginFragment
import kotlinx.coroutines.flow.asSharedFlow

internal suspend fun LoginFragment.observeLoginState() {
    loginViewModel.uiState4.asSharedFlow().collect {
        // Enabled only while the latest state is true and the terms box is checked.
        binding.btnLogin.isEnabled = it.value && binding.termOfUse.isChecked
    }
}
