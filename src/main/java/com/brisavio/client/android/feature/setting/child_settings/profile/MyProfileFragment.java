/*
 * Profile screen of the signed-in account, with back, verify-email, change-password, sign-out and
 * delete-account actions. The setting view model is the screen's view model and sends the verify
 * code. The shared MainViewModel holds the user state that hasPassword reads, and that flag
 * decides both the password-screen argument and the button label. initViews starts a
 * ProfileObserver coroutine in the view lifecycle scope, and onViewClicked routes each tap to
 * navigation, a dialog or a view-model request.
 */
package com.brisavio.client.android.feature.setting.child_settings.profile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;
import app.inject.ProfileDependency;
import app.owner.OwnerLazyProvider;
import app.profile.ChangePasswordDirections;
import app.profile.ProfileFragmentBase;
import app.profile.ProfileObserver;
import app.register.FragmentArgsFactory;
import app.setting.action.SendVerifyCodeAction;
import app.settings.SignOutDialogFragment;
import app.ui.base.MessageViewModel;
import app.ui.binding.AccountSettingsBindingBase;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.setting.SettingViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;

import java.util.List;

import crypto.stream.ViewExtensionsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import crypto.stream.m_2;

import app.dispatch.b_2;

import coroutines.job.a0_2;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import app.vpn.data.User;

public final class MyProfileFragment extends ProfileFragmentBase<AccountSettingsBindingBase, SettingViewModel> {

	public static final int DEFAULT_VALUE = 0;

	public ProfileDependency profileDependency;

	public final ViewModelLazy settingViewModel;
	public final ViewModelLazy mainViewModel;

	public final int layoutId = R.layout.fragment_my_profile;

	public MyProfileFragment() {
		super();
		FragmentArgsFactory ownerProducer = new FragmentArgsFactory(26, this);
		// With LazyThreadSafetyMode.NONE the owner is resolved without locking, so the first
		// access has to come from one thread.
		Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLazyProvider(ownerProducer, 17));
		// The store, the creation extras and the factory all read the same lazy owner, so the
		// setting view model has a single consistent scope.
		this.settingViewModel = a0_2.n(this,
			Reflection.getOrCreateKotlinClass(SettingViewModel.class),
			new ViewModelStoreLambda(lazy, 18),
			new CreationExtrasLambda(lazy, 16),
			new DefaultFactoryProvider(this, lazy, 17));
		// Main view model from producers bound directly to this fragment; hasPassword reads its
		// user state.
		this.mainViewModel = a0_2.n(this,
			Reflection.getOrCreateKotlinClass(MainViewModel.class),
			new FragmentArgsFactory(24, this),
			new FragmentExtrasLambda(this, 15),
			new FragmentArgsFactory(25, this));
	}

	@Override
	public final int getLayoutId() {
		return this.layoutId;
	}

	@Override
	public final MessageViewModel getViewModel() {
		// The screen's view model is the setting one, not the main one, even though both are held.
		return (SettingViewModel) this.settingViewModel.getValue();
	}

	@Override
	public final void initViews() {
		AccountSettingsBindingBase binding = (AccountSettingsBindingBase) getBinding();
		// Tạo SettingViewModel trước khi bắt đầu collect
		SettingViewModel settingViewModel = (SettingViewModel) this.settingViewModel.getValue();
		// The observer coroutine runs in the view lifecycle scope and is cancelled when this view
		// is destroyed.
		b_2.m(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ProfileObserver(this, null), 3);
	}

	public final MainViewModel getMainViewModel() {
		return (MainViewModel) this.mainViewModel.getValue();
	}

	@Override
	public final List<View> getClickTargets(AccountSettingsBindingBase binding) {
		AppCompatTextView btnBack = ((AccountSettingsBindingBase) binding).btnBack;
		m_2.j(btnBack, "btnBack");
		AppCompatTextView tvVerifyEmail = ((AccountSettingsBindingBase) binding).tvVerifyEmail;
		m_2.j(tvVerifyEmail, "tvVerifyEmail");
		View btnChangePassword = ((AccountSettingsBindingBase) binding).btnChangePassword;
		m_2.j(btnChangePassword, "btnChangePassword");
		AppCompatButton btnSignOut = ((AccountSettingsBindingBase) binding).btnSignOut;
		m_2.j(btnSignOut, "btnSignOut");
		View btnDeleteAccount = ((AccountSettingsBindingBase) binding).btnDeleteAccount;
		m_2.j(btnDeleteAccount, "btnDeleteAccount");
		// onViewClicked has a branch for each of these five views; a view added here needs one
		// too.
		return CollectionsKt.listOf(new View[]{btnBack, tvVerifyEmail, btnChangePassword, btnSignOut, btnDeleteAccount});
	}

	@Override
	public final void onViewClicked(View view) {
		m_2.k(view, "view");
		AccountSettingsBindingBase accountSettingsBindingBase = (AccountSettingsBindingBase) getBinding();
		if (m_2.b(view, accountSettingsBindingBase.btnBack)) {
			// Back goes through the activity's back dispatcher, so registered back callbacks run.
			requireActivity().getOnBackPressedDispatcher().onBackPressed();
			return;
		}
		if (m_2.b(view, accountSettingsBindingBase.tvVerifyEmail)) {
			SettingViewModel settingViewModel = (SettingViewModel) this.settingViewModel.getValue();
			settingViewModel.getClass();
			// Launched in the view model's own scope rather than the fragment's, so the send
			// request keeps running if this view is destroyed first.
			b_2.m(androidx.lifecycle.ViewModelKt.getViewModelScope(settingViewModel), null, 0, new SendVerifyCodeAction(settingViewModel, null), 3);
			return;
		}
		if (m_2.b(view, accountSettingsBindingBase.btnChangePassword)) {
			// The user's has-password flag is read once at click time and passed by value. Later
			// changes do not reach the opened screen.
			boolean zBooleanValue = hasPassword();
			navigate(new ChangePasswordDirections(zBooleanValue));
			return;
		}
		if (m_2.b(view, accountSettingsBindingBase.btnSignOut)) {
			SignOutDialogFragment signOutDialogFragment = new SignOutDialogFragment();
			// The dialog belongs to the parent fragment manager, not to this fragment.
			signOutDialogFragment.show(getParentFragmentManager(), signOutDialogFragment.getTag());
		} else {
			if (m_2.b(view, accountSettingsBindingBase.btnDeleteAccount)) {
				// Action-only directions carry no arguments; the delete screen gets nothing from
				// here.
				navigate(new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_detailDeleteAccountFragment));
			}
		}
	}

	@Override
	public final void applyInsets(int topInset, int bottomInset) {
		ConstraintLayout container = ((AccountSettingsBindingBase) getBinding()).container;
		m_2.j(container, "container");
		// Only the top inset is applied; the bottom of the container gets no padding.
		ViewExtensionsKt.applyTopInset(container, topInset);
	}

	@Override
	public final void onHiddenChanged(boolean hidden) {
		// The label is refreshed only when the fragment is shown again, because initViews never
		// sets it. For example, after a password is added, the label turns from set to change on
		// the next show.
		if (!hidden) {
			AccountSettingsBindingBase accountSettingsBindingBase = (AccountSettingsBindingBase) getBinding();
			String text;
			if (hasPassword()) {
				text = getString(R.string.text_change_password);
			} else {
				text = getString(R.string.text_set_password);
			}
			accountSettingsBindingBase.tvChangePassword.setText(text);
		}
		// The base class gets the hidden change after the label has been updated.
		super.onHiddenChanged(hidden);
	}

	/** Whether the signed-in account has a password (a Google-only account has none). */
	public final boolean hasPassword() {
		User user = getMainViewModel().getUserInfoState().getValue();
		// A null user counts as having no password, so the label reads set password and the
		// change-password screen receives false.
		return user != null && user.hasPassword;
	}
}
