/*
 * A dialog that asks the user to sign in. Its sign-in button navigates to the login screen,
 * passing along the screen value from the navigation arguments. Its cancel button closes the
 * dialog.
 */
package com.brisavio.client.android.feature.dialog.require_sign_in;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;

import support.Crashlytics;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import app.ui.binding.ConfirmDialogBindingBase;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Reflection;

import app.ui.base.BaseDialogFragment;
import signin.SignInDialogArgs;
import signin.DefaultsHolder;

import androidx.navigation.fragment.NavHostFragment;

public final class RequireSignInDialog extends BaseDialogFragment<ConfirmDialogBindingBase> {

    public final int layoutId = R.layout.dialog_require_sign_in;

    /**
     * Parsed lazily on first getValue and then cached. A missing arguments bundle raises
     * IllegalStateException with the fragment in the message, instead of failing later inside
     * argument parsing.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SignInDialogArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) throw new IllegalStateException("Fragment " + this + " has null arguments");
        return arguments;
    });

    @Override
    public final void initViews() {

    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final List getClickTargets(ConfirmDialogBindingBase viewBinding) {
        ConfirmDialogBindingBase binding = (ConfirmDialogBindingBase) viewBinding;
        // Only these two buttons get click handling, and onViewClicked tells them apart by view
        // equality.
        return Arrays.asList(new MaterialButton[]{binding.signInButton, binding.cancelButton});
    }

    @Override
    public final void onViewClicked(View view) {
        ConfirmDialogBindingBase binding = (ConfirmDialogBindingBase) getBinding();
        if (view.equals(binding.signInButton)) {
            // The screen argument is forwarded to the login action, so the login flow knows which
            // screen sent the user.
            NavDirections directions = DefaultsHolder.defaultRequest.actionToLogin(((SignInDialogArgs) this.navArgs.getValue()).screen);

            try {
                // NavController.navigate throws if the action cannot be resolved from the current
                // destination. The exception is recorded and the dialog stays open rather than
                // crashing.
                NavHostFragment.findNavController(this).navigate(directions);
            } catch (Exception e) {
                Crashlytics.getInstance().recordException(e);
            }
        } else if (view.equals(binding.cancelButton)) {
            this.dismiss();
        }

    }

}
