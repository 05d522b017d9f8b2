/*
 * Supplies either a ViewModelStore or creation extras from a lazily resolved owner, depending on
 * kind. For every kind except 3, invoke returns the ViewModelStore of the Lazy's value through
 * getViewModelStore; kind 3 returns the default creation extras of a NavBackStackEntry instead,
 * which is why invoke's result is typed Object. The Lazy is read on each call, not at
 * construction.
 */
package app.city;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    /**
     * Kinds 2 and 3 require the Lazy's value to be a NavBackStackEntry; the others accept any
     * ViewModelStoreOwner.
     */
    public final int kind;
    /**
     * Its value must be non-null, since each branch calls a method on it and a null value raises
     * NullPointerException.
     */
    public final Lazy lazyViewModel;

    public ViewModelStoreLambda(Lazy lazyViewModel, int value) {
        super(0);
        this.kind = value;
        this.lazyViewModel = lazyViewModel;
    }

    /**
     * There is no case 3 here; called with kind 3, this method takes the default branch, which
     * treats the value as a plain ViewModelStoreOwner.
     */
    public final ViewModelStore getViewModelStore() {
        int kind = this.kind;
        Lazy lazyViewModel = this.lazyViewModel;
        switch (kind) {
            case 0: {
                // Cases 0, 1 and 4 to 18 share this body, so all of them return the owner's own
                // store.
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 1: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 2: {
                // Cast to NavBackStackEntry, so kind 2 fails with ClassCastException for any other
                // owner type even though the store call is the same as for other kinds.
                ViewModelStore store = ((NavBackStackEntry) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 4: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 5: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 6: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 7: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 8: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 9: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 10: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 11: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 12: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 13: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 14: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 15: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 16: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 17: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            case 18: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
            // Kinds above 18 and negative kinds land here; the cast is to ViewModelStoreOwner, as
            // in case 0.
            default: {
                ViewModelStore store = ((ViewModelStoreOwner) lazyViewModel.getValue()).getViewModelStore();
                return store;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return this.getViewModelStore();
            case 1: return this.getViewModelStore();
            case 2: return this.getViewModelStore();
            // Only kind 3 returns CreationExtras instead of a ViewModelStore, so a caller must
            // know which kind it built to use the result; a value that is not a NavBackStackEntry
            // fails this cast.
            case 3: return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 4: return this.getViewModelStore();
            case 5: return this.getViewModelStore();
            case 6: return this.getViewModelStore();
            case 7: return this.getViewModelStore();
            case 8: return this.getViewModelStore();
            case 9: return this.getViewModelStore();
            case 10: return this.getViewModelStore();
            case 11: return this.getViewModelStore();
            case 12: return this.getViewModelStore();
            case 13: return this.getViewModelStore();
            case 14: return this.getViewModelStore();
            case 15: return this.getViewModelStore();
            case 16: return this.getViewModelStore();
            case 17: return this.getViewModelStore();
            case 18: return this.getViewModelStore();
            // Other kinds, including ones outside 0 to 18, return a ViewModelStore.
            default: return this.getViewModelStore();
        }
    }
}
