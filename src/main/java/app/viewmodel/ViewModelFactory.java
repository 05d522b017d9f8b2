/*
 * A ViewModelProvider.Factory with two behaviours, chosen by factoryKind. Kind 0 builds a view
 * model. It creates a SavedStateHandle from the extras, stores it with a new CloseableRegistry on
 * the ViewModelCImpl in secondArg, and builds a ViewModelComponent. It then maps twelve view-model
 * class names to providers and uses either a plain provider or an assisted factory with a creation
 * callback. Any other kind ignores the requested class and returns an object built from the
 * application component reached through the Context in secondArg. Both kinds reject the create
 * overload that has no CreationExtras.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.AppComponent;
import app.di.AsyncCall;
import app.di.ProviderHolder;
import app.di.ViewModelCImpl;
import app.di.ViewModelComponent;

import c6.e0_2;
import c6.q_2;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

import crypto.stream.r_2;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 selects view-model creation; any other value selects the application-component branch.
     */
    public final /* synthetic */ int factoryKind;
    public final /* synthetic */ Object firstArg;
    /**
     * Must be a ViewModelCImpl for kind 0 and a Context for other kinds; a wrong type fails with
     * ClassCastException at the casts below.
     */
    public final /* synthetic */ Object secondArg;

    public /* synthetic */ ViewModelFactory(int kind, Object first, Object second) {
        this.factoryKind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // Both kinds throw here, so callers must use the overload that takes CreationExtras, as
        // DelegatingViewModelFactory does for listed classes.
        switch (this.factoryKind) {
            case 0:
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
            default:
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        switch (this.factoryKind) {
            case 0:
                // Each created view model gets its own registry, which is attached to it as a
                // closeable at the end of this branch.
                CloseableRegistry closeableRegistry = new CloseableRegistry();
                Object obj = this.secondArg;
                SavedStateHandle createHandle = u6.b_2.e(creationExtras);
                ViewModelCImpl viewModelCImpl = (ViewModelCImpl) obj;
                viewModelCImpl.getClass();
                // These fields live on the shared ViewModelCImpl, so each creation replaces the
                // handle and registry stored by the previous one.
                viewModelCImpl.savedStateHandle = createHandle;
                viewModelCImpl.closeableRegistry = closeableRegistry;
                ViewModelComponent viewModelComponent = new ViewModelComponent((AppComponent) viewModelCImpl.appComponent, (ProviderHolder) viewModelCImpl.retainedComponent, createHandle);
                ViewModelComponent entryComponent = (ViewModelComponent) (ViewModelComponentEntryPoint) r_2.s(ViewModelComponentEntryPoint.class, viewModelComponent);
                entryComponent.getClass();
                // The map is sized for the twelve class-name entries added below.
                com.bumptech.glide.d_2.g(12, "expectedSize");
                q_2 mapBuilder = new q_2(12);
                mapBuilder.b("com.brisavio.client.android.feature.city.CityViewModel", entryComponent.cityViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.options_dialog.ConnectOptionsViewModel", entryComponent.connectOptionsViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.forgot_password.ForgotPasswordViewModel", entryComponent.forgotPasswordViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.home.HomeViewModel", entryComponent.homeViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.locations_dialog.LocationsViewModel", entryComponent.locationsViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.login.LoginViewModel", entryComponent.loginViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.ui.activity.MainViewModel", entryComponent.mainViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.multinode.MultiNodeViewModel", entryComponent.multiNodeViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.notice.NoticeViewModel", entryComponent.noticeViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.register.RegisterViewModel", entryComponent.registerViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.setting.SettingViewModel", entryComponent.settingViewModelProvider);
                mapBuilder.b("com.brisavio.client.android.feature.splash.SplashViewModel", entryComponent.splashViewModelProvider);
                // The provider is looked up by Class.getName, and a class missing from the twelve
                // names gets a null provider.
                javax.inject.Provider provider = (javax.inject.Provider) mapBuilder.a().get(cls.getName());
                t5.e_2 callbackKey = DelegatingViewModelFactory.viewModelKey;
                Function1 function1 = (Function1) creationExtras.get(callbackKey);
                ((ViewModelComponentEntryPoint) r_2.s(ViewModelComponentEntryPoint.class, viewModelComponent)).getClass();
                // The assisted factory is looked up under the same class name and is null when the
                // class has none.
                Object assistedFactory = e0_2.r.get(cls.getName());
                ViewModel viewModel = null;
                // Five outcomes. No assisted factory and no callback uses the provider, failing if
                // there is none. No assisted factory with a callback is an error. An assisted
                // factory plus a provider is an AssertionError. An assisted factory with a
                // callback invokes the callback. An assisted factory without a callback is an
                // error. For example, ForgotPasswordViewModel is in the map, so with no assisted
                // entry and no callback, provider.get() builds it.
                if (assistedFactory == null) {
                    if (function1 != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider != null) {
                        viewModel = (ViewModel) provider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else if (provider != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                } else if (function1 != null) {
                    viewModel = (ViewModel) function1.invoke(assistedFactory);
                } else {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }
                // Closed right away if the view model is already cleared.
                Closeable closeable = closeableRegistry::closeAll;
                // Every view model returned by this branch carries its registry, so clearing the
                // view model calls closeAll, which must happen on the main thread.
                viewModel.addCloseable(closeable);
                return viewModel;
            default:
                // For other kinds, the application component is fetched through the Context in
                // secondArg. The holder is stored on the AsyncCall, but the returned object is
                // built only from the AsyncCall's first field, wrapped in a ProviderHolder.
                y7.d_2 holder = new y7.d_2();
                AsyncCall asyncCall = new AsyncCall(((AppComponent) (qa.c_2) q4.h_2.f((Context) this.secondArg, qa.c_2.class)).self);
                asyncCall.second = holder;
                return new qa.d_2(new ProviderHolder((AppComponent) asyncCall.first));
        }
    }
}
