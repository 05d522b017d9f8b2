/*
 * Decides where the splash screen goes next. It records app use, fetches the user when user info
 * exists, then navigates to the notice screen until the policy is confirmed and to home after
 * that.
 */
package app.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.splash.SplashViewModel

/**
 * 导航（Navigation）
 */
class SplashNavigator(
    private val model: SplashViewModel,
    private val navController: NavController,
) {

    suspend fun navigate() {
        // 记录当前使用app的状态
        model.timeUsingAppUseCase.record(true)
        if (model.hasUserInfo) {
            model.userInfoUseCase.fetchUser()
        }
        val isConfirmedPolicy = model.appUseCase.settingRepository.preferenceStore
            .getBoolean("KEY_IS_CONFIRM_POLICY")
        // Only a stored true for KEY_IS_CONFIRM_POLICY skips the notice screen; any other result
        // sends the user there first.
        val navDirection = if (!isConfirmedPolicy) {
            ActionOnlyNavDirections(R.id.action_splashScreen_to_noticeFragment)
        } else {
            ActionOnlyNavDirections(R.id.action_splashScreen_to_homeFragment)
        }
        navController.navigate(navDirection)
    }
}
