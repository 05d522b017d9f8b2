/*
 * Activity-level container built by ProviderHolder.activityComponentBuilder. It answers Hilt's
 * view-model questions with two things: the set of twelve view-model class names that may be
 * created, and a factory that pairs that set with a view-model component builder. It also builds
 * fragment containers, each a new ContextServices that points back here, so fragments reach the
 * same name set through delegation.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.mainviewmodel.jobs.ActivityInjector;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import generated.GeneratedComponent;

import java.util.Set;

public final class ViewModelClassNames implements ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

  public final AppComponent appComponent;

  public final ViewModelClassNames self;

  public final ProviderHolder activityComponent;

  public ViewModelClassNames(AppComponent appComponent, ProviderHolder activityComponent) {

    this.self = this;
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * ImmutableSet.of takes six names and then an array holding the rest, giving twelve in total,
   * and it builds a new set on each call. These names must match the keys in
   * ViewModelComponent.getHiltViewModelMap, because a listed name without a map entry has no
   * creator.
   */
  public final ImmutableSet<String> viewModelClassNames() {
    return ImmutableSet.of("com.brisavio.client.android.feature.city.CityViewModel",
        "com.brisavio.client.android.feature.options_dialog.ConnectOptionsViewModel",
        "com.brisavio.client.android.feature.forgot_password.ForgotPasswordViewModel",
        "com.brisavio.client.android.feature.home.HomeViewModel",
        "com.brisavio.client.android.feature.locations_dialog.LocationsViewModel",
        "com.brisavio.client.android.feature.login.LoginViewModel",
        new String[]{"com.brisavio.client.android.ui.activity.MainViewModel",
        "com.brisavio.client.android.feature.multinode.MultiNodeViewModel",
        "com.brisavio.client.android.feature.notice.NoticeViewModel",
        "com.brisavio.client.android.feature.register.RegisterViewModel",
        "com.brisavio.client.android.feature.setting.SettingViewModel",
        "com.brisavio.client.android.feature.splash.SplashViewModel"});
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the allowed names with a fresh view-model component builder each time it is called.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelClassNames(), getViewModelComponentBuilder());
  }

  @Override
  public Set<String> getViewModelKeys() {
    return viewModelClassNames();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Every call gives a new builder bound to the same app container and retained holder.
    return new ViewModelCImpl(appComponent, activityComponent);
  }

  /** Builds the fragment component (ContextServices) for FragmentComponentManager. */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each build returns a separate ContextServices that shares this activity container and its
    // app container.
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public FragmentComponent build() {
        return new ContextServices(appComponent, ViewModelClassNames.this);
      }
    };
  }
}
