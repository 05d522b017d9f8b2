package app.city;

import androidx.lifecycle.k1_2;

import coroutines.job.a0_2;
import m1.n_2;
import ya.d_2;

import lb.a_2;
import mb.g_2;

/**
 * Kind 2 takes the store from the lazy value itself, cast to n_2. Kind 3 returns that value's f()
 * straight from b. Every other kind takes the store of a0_2.a(lazyViewModel).
 */
public final class ViewModelStoreLambda extends g_2 implements a_2 {
    public final int kind;
    public final d_2 lazyViewModel;

    public ViewModelStoreLambda(d_2 lazyViewModel, int value) {
        super(0);
        this.kind = value;
        this.lazyViewModel = lazyViewModel;
    }

    public final k1_2 getViewModelStore() {
        int kind = this.kind;
        d_2 lazyViewModel = this.lazyViewModel;
        // There is no case 3, so kind 3 would fall to default and use a0_2.a rather than the n_2
        // path. b never sends kind 3 here.
        switch (kind) {
            case 0: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 1: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 2: {
                // This cast throws ClassCastException if the lazy value is not an n_2.
                k1_2 store = ((n_2) lazyViewModel.getValue()).h();
                return store;
            }
            case 4: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 5: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 6: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 7: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 8: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 9: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 10: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 11: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 12: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 13: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 14: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 15: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 16: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 17: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            case 18: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
            default: {
                k1_2 store = a0_2.a(lazyViewModel).h();
                return store;
            }
        }
    }

    /**
     * The return type is Object because kind 3 returns f() rather than a store from h().
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: return this.getViewModelStore();
            case 1: return this.getViewModelStore();
            case 2: return this.getViewModelStore();
            // Kind 3 skips getViewModelStore and the a0_2.a lookup. It calls f() on the lazy value
            // cast to n_2.
            case 3: return ((n_2) this.lazyViewModel.getValue()).f();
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
            default: return this.getViewModelStore();
        }
    }
}
