/*
 * Screen about account deletion, with a back button and a delete button. Its view model is the
 * shared MainViewModel. setLoading toggles an embedded loading layout, insets pad the container at
 * both ends, and the delete button opens DeleteAccountDialogFragment rather than deleting here.
 */
package com.brisavio.client.android.feature.setting.child_settings.profile;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.city.FragmentExtrasLambda;
import app.register.FragmentArgsFactory;
import app.settings.DeleteAccountDialogFragment;
import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;
import app.ui.binding.DeleteAccountBinding;

import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;

import java.util.List;

import crypto.stream.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import crypto.stream.m_2;

import coroutines.job.a0_2;

import androidx.navigation.fragment.NavHostFragment;

public final class DetailDeleteAccountFragment extends BaseViewModelFragment<DeleteAccountBinding, MainViewModel> {

    /**
     * Built from producers bound directly to this fragment; the instance is created or looked up
     * on the first getValue.
     */
    public final ViewModelLazy mainViewModel = a0_2.n(this,
        Reflection.getOrCreateKotlinClass(MainViewModel.class),
        new FragmentArgsFactory(22, this), new FragmentExtrasLambda(this, 14),
        new FragmentArgsFactory(23, this));

    @Override
    public final MessageViewModel getViewModel() {
        // The shared MainViewModel is handed out under the MessageViewModel type that the base
        // class expects.
        return (MainViewModel) this.mainViewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_detail_delete;
    }

    @Override
    public final List<View> getClickTargets(DeleteAccountBinding binding) {
        AppCompatTextView btnBack = ((DeleteAccountBinding) binding).btnBack;
        m_2.j(btnBack, "btnBack");
        MaterialButton btnDeleteAccount = ((DeleteAccountBinding) binding).btnDeleteAccount;
        m_2.j(btnDeleteAccount, "btnDeleteAccount");
        return CollectionsKt.listOf(new View[]{btnBack, btnDeleteAccount});
    }

    @Override
    public final void setLoading(boolean loading) {
        View loadingAnim = ((DeleteAccountBinding) getBinding()).layoutLoading.t;
        m_2.j(loadingAnim, "getRoot(...)");
        // GONE rather than INVISIBLE, so the hidden loading layout takes no space.
        loadingAnim.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void applyInsets(int topInset, int bottomInset) {
        ConstraintLayout rootContainer = ((DeleteAccountBinding) getBinding()).container;
        // The one container takes both the top and the bottom inset.
        m_2.h(rootContainer);
        ViewExtensionsKt.applyTopInset(rootContainer, topInset);
        ViewExtensionsKt.applyBottomInset(rootContainer, bottomInset);
    }

    @Override
    public final void initViews() {
        // no-op
    }

    @Override
    public final void onViewClicked(View view) {
        m_2.k(view, "view");
        DeleteAccountBinding binding = (DeleteAccountBinding) getBinding();
        if (m_2.b(view, binding.btnBack)) {
            // Back pops the navigation stack directly, unlike the profile screen, which goes
            // through the activity's back dispatcher.
            NavHostFragment.findNavController(this).popBackStack();
        } else if (m_2.b(view, binding.btnDeleteAccount)) {
            DeleteAccountDialogFragment dialog = new DeleteAccountDialogFragment();
            // The dialog belongs to the parent fragment manager. Its getTag is read before it is
            // added, which yields null.
            dialog.show(getParentFragmentManager(), dialog.getTag());
        }
    }

}
