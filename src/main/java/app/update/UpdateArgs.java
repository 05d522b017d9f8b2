/*
 * The update dialog's navigation arguments, read back from the Bundle that navigation hands over.
 */
package app.update;

import android.os.Bundle;

import androidx.core.os.BundleCompat;
import androidx.navigation.NavArgs;

import com.brisavio.domain.model.ForceUpdateData;

/** The update dialog's argument: the update to offer, under "updateData" (see ForceUpdateDialogAction). */
public final class UpdateArgs implements NavArgs {
    public final ForceUpdateData updateInfo;

    public UpdateArgs(ForceUpdateData updateInfo) {
        this.updateInfo = updateInfo;
    }

    public static UpdateArgs fromBundle(Bundle bundle) {
        // Unparcelling ForceUpdateData needs this class loader.
        bundle.setClassLoader(UpdateArgs.class.getClassLoader());
        // BundleCompat returns null when "updateData" is absent, so updateInfo may be null.
        return new UpdateArgs(BundleCompat.getParcelable(bundle, "updateData", ForceUpdateData.class));
    }
}
