/*
 * Hands a fragment, a view-model class and the store, extras and factory producers unchanged to
 * fragment-ktx's createViewModelLazy and casts the result to ViewModelLazy, so the view model is
 * only created when its value is first read.
 */
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Thin name for fragment-ktx's createViewModelLazy, as the settings screens call it. */
public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
