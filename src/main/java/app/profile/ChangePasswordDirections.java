package app.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brisavio.client.android.R;

/** From the profile to the change-password screen, which asks for the current password only when the account has one. */
public final class ChangePasswordDirections implements NavDirections {
    public final boolean hasPassword;

    public ChangePasswordDirections(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    @Override
    public int getActionId() {
        return R.id.action_myProfileFragment_to_changePasswordFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("hasPassword", hasPassword);
        return result;
    }
}
