package app.city;

import activity.GetVpnStateContinuation;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.l1_2;

import fragment.FragmentBinding;

import lb.a_2;

import mb.g_2;

import navigation.HiltEntryPoint;

import crypto.stream.m_2;

import coroutines.job.a0_2;

import app.viewmodel.DelegatingViewModelFactory;

import ya.d_2;

/**
 * Supplies a ViewModelProvider.Factory picked by kind. Only kind 2 differs; every other value,
 * including ones above 17 or below 0, uses the owner-then-fragment lookup.
 */
public final class DefaultFactoryProvider extends g_2 implements a_2 {
    /**
     * Fixed at construction and read on every call, so one instance always resolves the same way.
     */
    public final int kind;
    /**
     * Gives the fallback factory for most kinds and, for kind 2, the context to search.
     */
    public final FragmentBinding fragment;
    /**
     * For kind 2 its value must be a HiltEntryPoint or the cast throws ClassCastException; other
     * kinds pass it to a0_2.a.
     */
    public final d_2 ownerLazy;

    public DefaultFactoryProvider(FragmentBinding fragment, d_2 ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    // Uses the owner's default factory when it has one, else the fragment's;
    // kind 2 builds a factory from the activity found in the context chain.
    public final ViewModelProvider.Factory resolveFactory() {
        int kind = this.kind;
        FragmentBinding fragment = this.fragment;
        d_2 ownerLazy = this.ownerLazy;
        switch (kind) {
            case 0: {
                // Looked up on each call; this class keeps no owner or factory between calls.
                l1_2 storeOwner = a0_2.a(ownerLazy);
                // An owner that does not implement HasDefaultViewModelProviderFactory is handled
                // like one that returns null.
                HasDefaultViewModelProviderFactory hasDefault =
                        storeOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) storeOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                    // A null from the owner falls through to the fragment, so the owner's factory
                    // is used only when it is non-null.
                    if (factory != null) {
                        return factory;
                    }
                }
                // Fallback used when the owner offers no factory.
                factory = fragment.getDefaultViewModelProviderFactory();
                m_2.j(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 1: {
                // Kinds 1, 3 to 17 and default repeat kind 0 line for line; a change to this
                // lookup has to be made in every copy or the kinds will drift apart.
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 2: {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so kind 2 works only between attach and detach.
                Context context = fragment.requireContext();
                // The entry point is read before the search, so a wrong owner type fails even when
                // the context chain would have matched.
                b1_2 delegateFactory =
                        ((HiltEntryPoint) ownerLazy.getValue()).delegateFactory;
                m_2.k(delegateFactory, "delegateFactory");
                // Each ContextWrapper is tested before it is unwrapped, so a match that is itself
                // a wrapper is found without going past it. Example: wrapper A around wrapper B
                // around a GetVpnStateContinuation returns on the third test, after two
                // getBaseContext calls.
                while (context instanceof ContextWrapper) {
                    if (context instanceof GetVpnStateContinuation) {
                        GetVpnStateContinuation activity = (GetVpnStateContinuation) context;
                        return DelegatingViewModelFactory.createFactory(activity, delegateFactory);
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    m_2.j(context, "ctx.baseContext");
                }
                // Reached when the chain ends at a context that is not a ContextWrapper and
                // nothing matched; the message names that last context, not the fragment's first
                // one.
                throw new IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: "
                                + context);
            }
            case 3: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 4: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 6: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 7: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 8: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 9: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 10: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 11: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 12: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 13: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 15: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            case 17: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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
            // Any kind not listed, such as 18 or -1, gets the same lookup as kind 0.
            default: {
                l1_2 storeOwner = a0_2.a(ownerLazy);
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

    @Override
    public final Object b() {
        // Every branch calls resolveFactory(), so the kind is acted on there, not here; the
        // exceptions from kind 2 surface from this call.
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
