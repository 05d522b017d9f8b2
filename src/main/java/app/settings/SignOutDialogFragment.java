/*
 * Sign-out confirmation dialog built on dialog_sign_out. Its two buttons are the click targets.
 * signOutButton launches a SignOutJob through the shared MainViewModel, cancelButton does nothing
 * else, and both then close the dialog.
 */
package app.settings;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.city.FragmentExtrasLambda;
import app.mainviewmodel.jobs.SignOutJob;
import app.reflect.Reflection;
import app.register.FragmentArgsFactory;
import app.ui.binding.ConfirmDialogBindingBase2;
import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;
import coroutines.job.RepeatOnLifecycleKt;
import crypto.stream.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SignOutDialogFragment extends SignOutBaseFragment<ConfirmDialogBindingBase2> {
    public final int layoutId = R.layout.dialog_sign_out;
    /**
     * MainViewModel comes from a ViewModelLazy and is resolved on the first getValue, which here
     * is the first sign-out click.
     */
    public final ViewModelLazy viewModel$delegate = RepeatOnLifecycleKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentArgsFactory(12, this), new FragmentExtrasLambda(this, 11), new FragmentArgsFactory(13, this));

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final List getClickTargets(ConfirmDialogBindingBase2 viewBinding) {
        ConfirmDialogBindingBase2 fragmentDialogButtonsBinding = (ConfirmDialogBindingBase2)viewBinding;
        // The order here is sign-out then cancel. onViewClicked matches clicks against the
        // binding's buttons, not by position in this list.
        return CollectionsKt.listOf( new MaterialButton[]{fragmentDialogButtonsBinding.signOutButton, fragmentDialogButtonsBinding.cancelButton});
    }

    @Override
    public final void onViewClicked(View view) {
        Intrinsics.checkNotNullParameter( view, "view");
        ConfirmDialogBindingBase2 fragmentDialogButtonsBinding = (ConfirmDialogBindingBase2)this.getBinding();
        // Views other than the two buttons return early, so they neither launch the job nor close
        // the dialog.
        if (Intrinsics.areEqual( view, fragmentDialogButtonsBinding.signOutButton)) {
            MainViewModel mainViewModel = (MainViewModel)this.viewModel$delegate.getValue();
            mainViewModel.getClass();
            SignOutJob signOutJob = new SignOutJob(mainViewModel);
            // The job is only launched here. The dialog closes at once without waiting for
            // sign-out to finish.
            mainViewModel.launchRequest(signOutJob, true);
        } else if (!Intrinsics.areEqual(view, fragmentDialogButtonsBinding.cancelButton)) {
            return;
        }
        this.dismiss();
    }
}
