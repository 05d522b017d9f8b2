/*
 * Routes view-model creation either to a Hilt-backed factory or to a fallback factory, based on
 * class name. createFactory reads the set of class names and the component parts from an entry
 * point on the owner. It then wraps a new ViewModelCImpl in a kind-0 ViewModelFactory. Each create
 * overload checks the requested class's fully qualified name against that set and forwards
 * unchanged arguments to the chosen factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ViewModelCImpl;
import app.di.ViewModelClassNames;

import java.util.Set;

import crypto.stream.r_2;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * CreationExtras key under which a caller places a creation callback; ViewModelFactory reads
     * it to build view models that need assisted injection.
     */
    public static final t5.e_2 viewModelKey = new t5.e_2();
    public final Set hiltViewModelKeys;
    public final ViewModelFactory hiltFactory;
    public final ViewModelProvider.Factory fallbackFactory;

    public DelegatingViewModelFactory(Set set, ViewModelProvider.Factory factory, oa.a_2 componentBuilder) {
        this.hiltViewModelKeys = set;
        this.fallbackFactory = factory;
        // Kind 0 selects the view-model creation branch of ViewModelFactory, and componentBuilder
        // becomes its secondArg.
        this.hiltFactory = new ViewModelFactory(0, this, componentBuilder);
    }

    public static DelegatingViewModelFactory createFactory(a.p_2 componentOwner, ViewModelProvider.Factory factory) {
        ViewModelClassNames viewModelClassNames = (ViewModelClassNames) (ViewModelFactoryEntryPoint) r_2.s(ViewModelFactoryEntryPoint.class, componentOwner);
        return new DelegatingViewModelFactory(viewModelClassNames.viewModelClassNames(), factory, new ViewModelCImpl(viewModelClassNames.appComponent, viewModelClassNames.activityComponent, 0));
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // Names are compared through Class.getName, so only classes listed by full name reach
        // hiltFactory. For a listed class this overload always throws
        // UnsupportedOperationException, because hiltFactory needs CreationExtras.
        return this.hiltViewModelKeys.contains(cls.getName()) ? this.hiltFactory.create(cls) : this.fallbackFactory.create(cls);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return this.hiltViewModelKeys.contains(cls.getName()) ? this.hiltFactory.create(cls, creationExtras) : this.fallbackFactory.create(cls, creationExtras);
    }
}
