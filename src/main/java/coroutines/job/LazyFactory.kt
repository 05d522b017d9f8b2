/*
 * Builds a fragment's lazily created view model from untyped producer lambdas, casting each result
 * to the type that fragment-ktx expects.
 */
package coroutines.job

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Fragment's createViewModelLazy under the name HomeFragment calls, fed by the DI's producer objects. */
object LazyFactory {
    /**
     * The casts run when the Lazy is first read, not here. A producer that returns null or the
     * wrong type fails at that first read.
     */
    fun <VM : ViewModel> viewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: () -> Any?,
    ): Lazy<VM> = fragment.createViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { extrasProducer() as CreationExtras },
        { factoryProducer() as ViewModelProvider.Factory },
    )
}
