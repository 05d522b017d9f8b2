package app.update

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisavio.client.android.R

/** Where the start-up update dialog's "Later" goes on. */
class UpdateUserSession {
    companion object {
        fun nextScreenDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_forceUpdateDialog_to_homeFragment)
    }
}
