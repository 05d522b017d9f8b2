/*
 * Navigation directions from the connect-options dialog to the cities dialog, carrying a Location
 * under the key "national". The Bundle is built fresh on each read of arguments. Equality and hash
 * depend only on national.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brisavio.client.android.R
import com.brisavio.domain.model.Location
import java.io.Serializable

class ConnectOptionsToCitiesAction(val national: Location) : NavDirections {
    override val actionId: Int = R.id.action_connectOptionsDialogFragment_to_citiesDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tested before Serializable, so a type implementing both is stored as
            // Parcelable. The test is on the declared class, so if neither applies every read of
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
                putParcelable("national", national as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
                putSerializable("national", national as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${Location::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun equals(other: Any?): Boolean = this === other || (other is ConnectOptionsToCitiesAction && national == other.national)

    override fun hashCode(): Int = national.hashCode()

    override fun toString(): String = "ActionConnectOptionsDialogFragmentToCitiesDialogFragment(national=$national)"
}
