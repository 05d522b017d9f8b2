/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument Kotlin function, and picks the
 * lookup by a kind code fixed at construction. invoke hands every kind to resolveFactory, which
 * switches on kind again. For kind 2 it unwraps the fragment's context to its ComponentActivity
 * and builds a Hilt factory around a NavBackStackEntry's default factory. Every other value,
 * including ones outside 0 to 17, asks the lazily supplied owner for its default factory and falls
 * back to the fragment's own. Constructing an instance reads nothing from the fragment or the
 * owner; both are first used when invoke runs.
 */
package app.city;

import androidx.activity.ComponentActivity;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import crypto.stream.m_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * Selects the branch in resolveFactory and never changes, so one instance always resolves the
     * same way; only 2 differs, and any other int, negative or above 17, takes the owner-first
     * path.
     */
    public final int kind;
    /**
     * Gives the fallback factory on the owner-first kinds and the starting context for kind 2.
     */
    public final Fragment fragment;
    /**
     * For kind 2 the lazy value must be a NavBackStackEntry, and for every other kind a
     * ViewModelStoreOwner; any other type throws ClassCastException at the cast in resolveFactory.
     */
    public final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    // Uses the owner's default factory when it has one, else the fragment's;
    // kind 2 builds a factory from the activity found in the context chain.
    public final ViewModelProvider.Factory resolveFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        Lazy ownerLazy = this.ownerLazy;
        switch (kind) {
            case 0: {
                // getValue runs the lazy initializer on first use, so any failure in building the
                // owner surfaces here, before the fragment is consulted.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                // An owner that is only a ViewModelStoreOwner has no default factory to offer, so
                // hasDefault is null and the code goes straight to the fragment's factory. For
                // example, a NavBackStackEntry owner implements the interface and its factory is
                // returned.
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is treated like no factory at all, so the
                    // fragment still supplies one and the method does not return null from this
                    // path.
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached when the owner lacks the interface or returned null; the fragment's
                // default factory is checked through m_2.j under that label before it is returned.
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same steps and the same outcome as kind 0.
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Kind 2 needs an activity, because the Hilt factory is created for a
            // ComponentActivity and takes the back-stack entry's default factory as its delegate.
            case 2: {
                // requireContext throws IllegalStateException while the fragment is not attached,
                // so this kind can only resolve after attachment.
                Context context = fragment.requireContext();
                // Here the lazy value is cast to NavBackStackEntry, and its default factory
                // becomes the delegate passed on below.
                ViewModelProvider.Factory delegateFactory =
                        ((NavBackStackEntry) ownerLazy.getValue()).getDefaultViewModelProviderFactory();
                m_2.k(delegateFactory, "delegateFactory");
                // Walks down the wrapper chain one getBaseContext at a time. Example: a fragment
                // context that wraps the activity fails the ComponentActivity test on the first
                // pass, is unwrapped to the activity, and the method returns on the second pass.
                while (context instanceof ContextWrapper) {
                    // The activity test comes before unwrapping because ComponentActivity is
                    // itself a ContextWrapper; unwrapping first would step past it.
                    if (context instanceof ComponentActivity) {
                        ComponentActivity activity = (ComponentActivity) context;
                        return HiltViewModelFactory.createInternal(activity, delegateFactory);
                    }
                    // The base context may be another wrapper, so the loop goes on until a
                    // ComponentActivity is found or the chain leaves the ContextWrapper types.
                    context = ((ContextWrapper) context).getBaseContext();
                    m_2.j(context, "ctx.baseContext");
                }
                // Reached when the chain holds no ComponentActivity, for example when it ends at a
                // base context under the application; the message names that last context.
                throw new IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: "
                                + context);
            }
            // From here through 17, each numbered kind repeats the kind 0 steps unchanged: the
            // owner's non-null default factory if it offers one, otherwise the fragment's.
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same as kind 0, including the ClassCastException when the lazy value is not a
            // ViewModelStoreOwner.
            case 4: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Trace for an owner whose default factory is null: hasDefault is non-null, factory
            // comes back null, the early return is skipped, and the fragment's factory is
            // returned.
            case 6: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same as kind 0.
            case 7: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Trace for an owner that is the fragment itself: the owner's default factory is the
            // fragment's, so both routes give the same factory.
            case 8: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same as kind 0; the context is never read on this path, so no attached activity is
            // needed.
            case 9: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // The owner is fetched through the lazy before the fragment is consulted, so a failing
            // initializer throws here even when the fragment could have supplied a factory.
            case 10: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same as kind 0.
            case 11: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // This class keeps no copy of the result; each call asks the owner or the fragment
            // again.
            case 12: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same as kind 0.
            case 13: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 14: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same as kind 0.
            case 15: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 16: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same as kind 0, the last numbered label.
            case 17: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Any kind outside 0 to 17 lands here and takes the owner-first path, so an unknown
            // code does not throw just for being unknown.
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }
    }

    /**
     * Each label, default included, calls resolveFactory, where the switch on kind picks the
     * lookup. The factory is returned as Object because Function0 is implemented without a type
     * argument.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return resolveFactory();
            case 1:
                return resolveFactory();
            case 2:
                return resolveFactory();
            case 3:
                return resolveFactory();
            case 4:
                return resolveFactory();
            case 5:
                return resolveFactory();
            case 6:
                return resolveFactory();
            case 7:
                return resolveFactory();
            case 8:
                return resolveFactory();
            case 9:
                return resolveFactory();
            case 10:
                return resolveFactory();
            case 11:
                return resolveFactory();
            case 12:
                return resolveFactory();
            case 13:
                return resolveFactory();
            case 14:
                return resolveFactory();
            case 15:
                return resolveFactory();
            case 16:
                return resolveFactory();
            case 17:
                return resolveFactory();
            default:
                return resolveFactory();
        }
    }
}
