/*
 * Drives the settings screen by turning taps on its buttons into navigation, web pages or an
 * update dialog. Back moves up the navigation stack. The login buttons and settings rows push
 * destinations, and the support rows open web pages. The update row builds a dialog from the view
 * model's stored latest version. The constructor sets up two lazily resolved view models, and
 * initViews binds both into the layout, refreshes locations and fills the language label.
 * onHiddenChanged repeats that label lookup, and getClickTargets hands the base class the buttons
 * that onViewClicked tells apart.
 */
package com.brisavio.client.android.feature.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import base.BaseBindingFragment;

import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.ForceUpdateData;

import app.ui.binding.MainSettingBindingBase;
import app.ui.binding.SettingBinding;

import deferred.LazyValue;

import app.di.ApiDefaults;
import app.di.ForceUpdateDialogAction;

import app.register.FragmentArgsFactory;

import java.util.List;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;

import lists.ListDefaults;

import nav.ActionRoute;
import nav.NavRoute;

import producers.FactoryLambda;

import reflect.ClassRefs;

import runtime.FragmentViewModels;

import app.vpn.data.LatestVersion;
import app.vpn.data.UpdateVersionInfo2;

import util.KotlinUtils;

import views.ViewInsets;

public final class SettingFragment extends BaseBindingFragment<MainSettingBindingBase, SettingViewModel> {

    public final int layoutId;
    /**
     * Holds the settings view model lazily; the androidx ViewModelLazy creates or fetches it on
     * first getValue and returns the same instance after that.
     */
    public final ViewModelLazy viewModel;
    public final ViewModelLazy mainViewModel;

    public SettingFragment() {
        this.layoutId = R.layout.fragment_setting;
        // The owner is resolved lazily once and shared by the store, creation-extras and
        // default-factory producers, so all three work from the same owner.
        final FragmentArgsFactory factory = new FragmentArgsFactory(6, this);
        LazyValue owner = KotlinUtils.lazy(new FactoryLambda(factory, 11));

        this.viewModel = FragmentViewModels.viewModels(
                this,
                ClassRefs.kotlinClassOf(SettingViewModel.class),
                new ViewModelStoreLambda(owner, 12),
                new CreationExtrasLambda(owner, 10),
                new DefaultFactoryProvider(this, owner, 11)
        );
        // MainViewModel is resolved through producers built directly from this fragment, not
        // through the shared owner lazy used above.
        this.mainViewModel = FragmentViewModels.viewModels(
                this,
                ClassRefs.kotlinClassOf(MainViewModel.class),
                new FragmentArgsFactory(4, this),
                new FragmentExtrasLambda(this, 8),
                new FragmentArgsFactory(5, this)
        );
    }

    @Override
    public SettingViewModel getViewModel() {
        // The cast is needed because the field uses the raw ViewModelLazy type.
        return (SettingViewModel) this.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public List getClickTargets(MainSettingBindingBase binding) {
        MainSettingBindingBase mainBinding = (MainSettingBindingBase) binding;
        // The eleven views listed here are the same eleven that onViewClicked compares against by
        // identity.
        return KotlinUtils.asList(
                mainBinding.toolbarBinding.btnBack,
                mainBinding.loginBinding.btnCreateNew,
                mainBinding.loginBinding.btnSignIn,
                mainBinding.btnVpnConnection,
                mainBinding.btnUpdateApp,
                mainBinding.btnTools,
                mainBinding.btnSettingLanguage,
                mainBinding.btnQuestion,
                mainBinding.btnPolicy,
                mainBinding.btnTerm,
                mainBinding.btnMyProfile
        );
    }

    @Override
    public void applyInsets(int topInset, int bottomInset) {
        MainSettingBindingBase mainBinding = (MainSettingBindingBase) getBinding();
        View rootView = mainBinding.t;
        // Both insets go to the same root view, the top inset on its top side and the bottom inset
        // on its bottom side.
        ViewInsets.applyTop(rootView, topInset);
        ViewInsets.applyBottom(rootView, bottomInset);
    }

    @Override
    public void initViews() {
        MainSettingBindingBase mainBinding = (MainSettingBindingBase) getBinding();
        SettingViewModel viewModel = getViewModel();
        // The same binding object is cast to its concrete type so the view model field can be
        // assigned directly. The dirty-flag bit is then OR'd in separately while holding the
        // binding's own monitor.
        SettingBinding settingBinding = (SettingBinding) mainBinding;
        settingBinding.settingViewModel = viewModel;
        synchronized (settingBinding) {
            settingBinding.mDirtyFlags |= 16L;
        }
        settingBinding.B(4);
        settingBinding.T();
        ((MainSettingBindingBase) getBinding()).setMainViewModel((MainViewModel) mainViewModel.getValue());
        ((MainViewModel) mainViewModel.getValue()).refreshLocations();
        ((MainSettingBindingBase) getBinding()).languageText.setText(getString(getViewModel().getLanguageNameRes()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // initViews sets the label only once; rerunning the lookup whenever the fragment becomes
        // visible keeps it in line with the currently stored language.
        if (!hidden) {
            MainSettingBindingBase mainBinding = (MainSettingBindingBase) getBinding();
            String text = getString(getViewModel().getLanguageNameRes());
            mainBinding.languageText.setText(text);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewClicked(View view) {
        MainSettingBindingBase mainBinding = (MainSettingBindingBase) getBinding();

        // Each matching branch returns, so a click triggers at most one action, and the checks run
        // in the order written.
        if (view == mainBinding.toolbarBinding.btnBack) {
            getNavController().navigateUp();
            return;
        }

        // Login micro-form
        if (view == mainBinding.loginBinding.btnCreateNew) {
            // Both login actions come from ApiDefaults.defaultStatus and are passed a null
            // argument.
            navigateTo(ApiDefaults.defaultStatus.actionToCheckAccount(null));
            return;
        }
        if (view == mainBinding.loginBinding.btnSignIn) {
            navigateTo(ApiDefaults.defaultStatus.actionToLogin(null));
            return;
        }

        // Category: Settings (self-navigate)
        NavRoute action;
        if (view == mainBinding.btnMyProfile) {
            action = new ActionRoute(R.id.action_settingFragment_to_myProfileFragment);
            navigateTo(action);
            return;
        }
        if (view == mainBinding.btnVpnConnection) {
            action = new ActionRoute(R.id.action_settingFragment_to_vpnSettingFragment);
            navigateTo(action);
            return;
        }
        if (view == mainBinding.btnTools) {
            action = new ActionRoute(R.id.action_settingFragment_to_toolsSettingFragment);
            navigateTo(action);
            return;
        }
        if (view == mainBinding.btnSettingLanguage) {
            action = new ActionRoute(R.id.action_settingFragment_to_languageSettingFragment);
            navigateTo(action);
            return;
        }

        // Category: Support (external links)
        String path;
        NavRoute updateAction;
        // Any view other than update, policy, terms or FAQ falls through to the early return and
        // does nothing. For example, tapping btnTerm selects "terms-of-service", which openWebPage
        // appends to its base URL.
        if (view != mainBinding.btnUpdateApp) {
            if (view == ((MainSettingBindingBase) getBinding()).btnPolicy) {
                path = "privacy-policy";
            } else if (view == ((MainSettingBindingBase) getBinding()).btnTerm) {
                path = "terms-of-service";
            } else {
                if (view != ((MainSettingBindingBase) getBinding()).btnQuestion) {
                    return;
                }
                path = "help-center/faq";
            }
            openWebPage(path);
            return;
        }

        // Category: Update APP
        LatestVersion latest = getViewModel().latestVersion;
        // With no stored version record, tapping update does nothing.
        if (latest == null) return;

        UpdateVersionInfo2 remoteChangeLog = latest.changeLog;
        String description;
        // A null change log or null description becomes "", and null features become the shared
        // empty list. A null versionName also becomes "", but urlUpdate is passed through as is
        // and may be null.
        if (remoteChangeLog == null || (description = remoteChangeLog.description) == null) {
            description = "";
        }
        List features;
        if (remoteChangeLog == null || (features = remoteChangeLog.features) == null) {
            features = ListDefaults.empty;
        }
        String versionName = latest.versionName;
        ForceUpdateData updateData = new ForceUpdateData(
                description,
                features,
                versionName == null ? "" : versionName,
                latest.urlUpdate,
                false,
                false
        );
        updateAction = new ForceUpdateDialogAction(updateData);
        navigateTo(updateAction);
    }

    /**
     * The path is concatenated unencoded onto a fixed base. If no app can handle the ACTION_VIEW
     * intent, startActivity throws ActivityNotFoundException, and nothing here catches it.
     */
    public final void openWebPage(String path) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/" + path)));
    }
}
