/*
 * Navigation route that opens the global force-update dialog and passes the update data to it. The
 * data goes into the arguments bundle under "updateData", as a Parcelable if ForceUpdateData
 * implements that and as a Serializable otherwise.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import com.brisavio.client.android.R
import com.brisavio.domain.model.ForceUpdateData
import java.io.Serializable
import nav.NavRoute

data class ForceUpdateDialogAction(val updateData: ForceUpdateData) : NavRoute {

    override val actionId: Int = R.id.action_global_forceUpdateDialog

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so every instance takes the
        // same branch; a type that implements neither interface throws each time arguments is
        // read.
        if (Parcelable::class.java.isAssignableFrom(ForceUpdateData::class.java)) {
            result.putParcelable("updateData", this.updateData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ForceUpdateData::class.java)) {
                throw UnsupportedOperationException(ForceUpdateData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("updateData", this.updateData as Serializable)
        }
        return result
    }

    override fun toString(): String = "ActionGlobalForceUpdateDialog(updateData=$updateData)"
}
