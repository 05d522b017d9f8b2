/*
 * An app-update prompt built from update info in its navigation arguments. initViews sets whether
 * the dialog can be dismissed, shows or hides the later button, and fills in the version, the
 * description and a feature list. The update button opens the update link. The later button either
 * moves on to the next screen or pops back, depending on whether the update is blocking.
 */
package com.brisavio.client.android.feature.force_update_dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;

import delegate.FragmentProvider;

import java.util.List;

import app.ui.binding.UpdateDialogBaseBinding;

import reflect.Reflection;

import ktx.Extensions;

import app.update.BaseUpdateDialog;
import app.update.UpdateArgs;
import app.update.UpdateFeatureAdapter;
import app.update.UpdateUserSession;

import support.Crashlytics;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import kotlin.collections.CollectionsKt;

public final class ForceUpdateAppDialog extends BaseUpdateDialog<UpdateDialogBaseBinding> {

    public final int layoutId = R.layout.dialog_force_update;

    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UpdateArgs.class), new FragmentProvider(6, this));

    @Override
    public final void initViews() {
        // When isExitAppIfNot is true, the dialog cannot be cancelled by back press or outside
        // touch.
        boolean isCancelable = !this.getArgs().updateInfo.isExitAppIfNot;
        setCancelable(isCancelable);
        Dialog dialog = this.getDialog();
        // The flag is also set on the Dialog, if one exists, because at this point the dialog may
        // already have been built.
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }

        View laterButton = ((UpdateDialogBaseBinding) this.getBinding()).btnLater;
        // A forced update hides the "later" button.
        // forceUpdate is a separate flag from blocking.
        laterButton.setVisibility(this.getArgs().updateInfo.isForceUpdate ? View.GONE : View.VISIBLE);
        UpdateDialogBaseBinding binding = (UpdateDialogBaseBinding) this.getBinding();
        // The localized title and the version name are joined with one space: a title string
        // "Version" and versionName "2.1" give "Version 2.1".
        String version = this.getString(R.string.version_title) + " " + this.getArgs().updateInfo.versionName;
        binding.versionText.setText(version);
        UpdateDialogBaseBinding titleBinding = (UpdateDialogBaseBinding) this.getBinding();
        String title = this.getArgs().updateInfo.description;
        titleBinding.titleText.setText(title);
        // requireContext would throw when the fragment is detached, so the feature list is only
        // bound when a context is present.
        if (this.getContext() != null) {
            UpdateFeatureAdapter adapter = new UpdateFeatureAdapter(this.requireContext(), this.getArgs().updateInfo.features);
            ((UpdateDialogBaseBinding) this.getBinding()).featuresList.setAdapter(adapter);
        }

    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final List getClickTargets(UpdateDialogBaseBinding viewBinding) {
        return CollectionsKt.listOf(new MaterialButton[]{((UpdateDialogBaseBinding) this.getBinding()).updateButton, ((UpdateDialogBaseBinding) this.getBinding()).btnLater});
    }

    @Override
    public final void onViewClicked(View view) {
        if (view.equals(((UpdateDialogBaseBinding) this.getBinding()).updateButton)) {
            // An ACTION_VIEW intent on the update link, handled by whichever app resolves that
            // URI.
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.getArgs().updateInfo.updateLink)));
        } else if (view.equals(((UpdateDialogBaseBinding) this.getBinding()).btnLater)) {
            // A blocking update, where the app cannot be used without updating, moves on to the
            // next screen from the session helper instead of returning. Navigation failures are
            // recorded, not thrown.
            if (this.getArgs().updateInfo.isExitAppIfNot) {
                NavDirections directions = UpdateUserSession.Companion.nextScreenDirections();

                try {
                    Extensions.findNavController(this).navigate(directions);
                } catch (Exception e) {
                    Crashlytics.getInstance().recordException(e);
                }
            } else {
                Extensions.findNavController(this).popBackStack();
            }
        }

    }

    /**
     * Every read goes through the lazy holder, so the arguments are parsed once and the same
     * UpdateArgs instance is reused.
     */
    public final UpdateArgs getArgs() {
        return (UpdateArgs) this.navArgs.getValue();
    }

}
