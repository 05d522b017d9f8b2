/*
 * Confirmation dialog for deleting the account, using the two-button layout dialog_delete_account.
 * Both buttons are registered as click targets. The secondary button starts a DeleteAccountTask
 * through the shared MainViewModel, and the primary one only closes the dialog.
 */
package app.settings;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.city.FragmentExtrasLambda;
import app.mainviewmodel.jobs.DeleteAccountTask;
import app.reflect.Reflection;
import app.register.FragmentArgsFactory;
import app.ui.binding.DualButtonBindingBase;
import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;
import coroutines.job.RepeatOnLifecycleKt;
import crypto.stream.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeleteAccountDialogFragment extends DeleteAccountBaseFragment<DualButtonBindingBase> {
    public final int layoutId = R.layout.dialog_delete_account;
    /**
     * The MainViewModel is obtained through a ViewModelLazy, so it is not resolved until the first
     * click reads it.
     */
    public final ViewModelLazy viewModel$delegate = RepeatOnLifecycleKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentArgsFactory(10, this), new FragmentExtrasLambda(this, 10), new FragmentArgsFactory(11, this));

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final List getClickTargets(DualButtonBindingBase viewBinding) {
        DualButtonBindingBase fragmentDialogBinaryButtonsBinding = (DualButtonBindingBase)viewBinding;
        return CollectionsKt.listOf( new MaterialButton[]{fragmentDialogBinaryButtonsBinding.secondaryButton, fragmentDialogBinaryButtonsBinding.primaryButton});
    }

    @Override
    public final void onViewClicked(View view) {
        Intrinsics.checkNotNullParameter( view, "view");
        DualButtonBindingBase fragmentDialogBinaryButtonsBinding = (DualButtonBindingBase)this.getBinding();
        // The secondary button deletes. The primary button falls through to dismiss without doing
        // any work, and any other view returns without closing the dialog.
        if (Intrinsics.areEqual( view, fragmentDialogBinaryButtonsBinding.secondaryButton)) {
            MainViewModel mainViewModel = (MainViewModel)this.viewModel$delegate.getValue();
            mainViewModel.getClass();
            DeleteAccountTask deleteTask = new DeleteAccountTask(mainViewModel);
            // The dialog dismisses straight after launching, without waiting for the task's
            // outcome.
            mainViewModel.launchRequest(deleteTask, true);
        } else if (!Intrinsics.areEqual(view, fragmentDialogBinaryButtonsBinding.primaryButton)) {
            return;
        }
        this.dismiss();
    }
}
