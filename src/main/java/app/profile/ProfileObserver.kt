/*
 * Binds the profile screen's e-mail text, verify link and loading text to two flows while the
 * fragment's view is at least started. Each start launches two collectors: one on the main view
 * model's user state, one on the settings view model's auto-connect state. Both are cancelled when
 * the view stops and launched again on the next start.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.setting.action.ConnectVpnContinuation
import com.brisavio.client.android.feature.setting.SettingViewModel
import com.brisavio.client.android.feature.setting.child_settings.profile.MyProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Shows the signed-in user on the profile screen: the e-mail, the verify link while the address
 * is unverified, and the loading dots while a verification mail is being sent.
 */
class ProfileObserver(
    private val fragment: MyProfileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as SettingViewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                fragment.getMainViewModel().userInfoState.collect { user ->
                    fragment.binding.verifyText.text = user?.email
                    // A null user gives null == false, which is false, so the verify link stays
                    // hidden until a user whose isEmailVerified is false arrives.
                    fragment.binding.tvVerifyEmail.visibility = if (user?.isEmailVerified == false) View.VISIBLE else View.GONE
                }
            }
            launch {
                viewModel.autoConnectState.collect { state ->
                    val loading = state.value.actionType == ConnectVpnContinuation.LOADING
                    // Any state other than LOADING, including SUCCESS and ERROR, hides the text.
                    fragment.binding.loadingText.visibility = if (loading) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
