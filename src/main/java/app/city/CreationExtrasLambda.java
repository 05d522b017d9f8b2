/*
 * Supplies view-model creation extras on demand from a lazily resolved store owner. invoke calls
 * getCreationExtras, which reads the Lazy's value and returns that owner's default creation extras
 * when it implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise. Every
 * kind, 0 to 16 and the default, runs the same body, so kind never changes the result. The Lazy is
 * only read inside getCreationExtras, so building this object does not resolve it, and each invoke
 * reads its value again.
 */
package app.city;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    /**
     * Branch selector set by the constructor; any int is accepted, and values outside 0 to 16 take
     * the default branch, which behaves the same.
     */
    public final int kind;
    /**
     * Source of the store owner; its value must be a ViewModelStoreOwner or null, since any other
     * type fails the cast in getCreationExtras with ClassCastException.
     */
    public final Lazy lazyViewModel;

    public CreationExtrasLambda(Lazy lazyViewModel, int value) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = value;
        // Holding the Lazy rather than its value means the owner is not resolved here; if the Lazy
        // fails when read, that failure surfaces from invoke.
        this.lazyViewModel = lazyViewModel;
    }

    /**
     * Typed form of the lookup; invoke returns the same value as an Object for Function0 callers.
     */
    public final CreationExtras getCreationExtras() {
        int kind = this.kind;
        // Starts null and is set only when the owner offers a default factory, so the ternary
        // falls back to Empty in every other case.
        HasDefaultViewModelProviderFactory extrasOwner = null;
        Lazy lazyViewModel = this.lazyViewModel;
        switch (kind) {
            case 0: {
                // A null Lazy value passes this cast, fails the instanceof test and yields
                // CreationExtras.Empty, so a missing owner gives empty extras rather than an
                // exception.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                // For example, an owner implementing both interfaces returns its own default
                // extras, while one implementing only ViewModelStoreOwner returns
                // CreationExtras.Empty.INSTANCE.
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Cases 1 to 16 repeat case 0 line for line, so a change to how extras are chosen has
            // to be made in each of them and in the default branch to keep all kinds alike.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Negative kinds and kinds above 16 arrive here and behave exactly like case 0.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    /**
     * Every branch delegates to getCreationExtras, so the Object returned is whatever that method
     * gives for the current Lazy value; the switch adds no per-kind behaviour.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return this.getCreationExtras();
            case 1: return this.getCreationExtras();
            case 2: return this.getCreationExtras();
            case 3: return this.getCreationExtras();
            case 4: return this.getCreationExtras();
            case 5: return this.getCreationExtras();
            case 6: return this.getCreationExtras();
            case 7: return this.getCreationExtras();
            case 8: return this.getCreationExtras();
            case 9: return this.getCreationExtras();
            case 10: return this.getCreationExtras();
            case 11: return this.getCreationExtras();
            case 12: return this.getCreationExtras();
            case 13: return this.getCreationExtras();
            case 14: return this.getCreationExtras();
            case 15: return this.getCreationExtras();
            case 16: return this.getCreationExtras();
            // Kinds outside 0 to 16 still delegate, so no kind value makes invoke fail before the
            // Lazy is read.
            default: return this.getCreationExtras();
        }
    }
}
