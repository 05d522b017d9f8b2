package app.update

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisavio.client.android.R

/** Where the start-up update dialog's "Later" goes on: where the splash would have gone. */
class UpdateUserSession {
    companion object {
        /** KEY_IS_CONFIRM_POLICY as the splash read it when it opened the update dialog. */
        @JvmField
        var isConfirmedPolicy = false

        fun nextScreenDirections(): NavDirections = ActionOnlyNavDirections(
            if (isConfirmedPolicy) R.id.action_forceUpdateDialog_to_homeFragment else R.id.action_forceUpdateDialog_to_noticeFragment
        )
    }
}
