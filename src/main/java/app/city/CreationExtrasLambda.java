package app.city;

import androidx.lifecycle.k_2;
import androidx.lifecycle.l1_2;

import coroutines.job.a0_2;
import ya.d_2;

import i1.a_2;
import i1.b_2;
import mb.g_2;

/**
 * Gives the creation extras of the owner resolved from lazyViewModel, or a_2.b when that owner
 * does not provide them. Every kind runs the same steps, so kind has no effect on the result.
 */
public final class CreationExtrasLambda extends g_2 implements lb.a_2 {
    public final int kind;
    public final d_2 lazyViewModel;

    public CreationExtrasLambda(d_2 lazyViewModel, int value) {
        super(0);
        this.kind = value;
        this.lazyViewModel = lazyViewModel;
    }

    /**
     * Nothing here caches the result, so a0_2.a runs and the extras are looked up again on every
     * call.
     */
    public final b_2 getCreationExtras() {
        int kind = this.kind;
        // Only one case runs per call, so extrasOwner is assigned at most once. It stays null
        // unless the owner passes the instanceof check.
        k_2 extrasOwner = null;
        d_2 lazyViewModel = this.lazyViewModel;
        switch (kind) {
            case 0: {
                l1_2 owner = a0_2.a(lazyViewModel);
                // instanceof is false for null, so a null owner also takes the a_2.b fallback
                // instead of failing.
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                // f() is only called on an owner that passed the check. Any other owner gets the
                // a_2.b fallback.
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 1: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 2: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 3: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 4: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 5: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 6: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 7: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 8: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 9: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 10: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 11: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 12: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 13: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 14: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 15: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            case 16: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
            // Kinds above 16 and negative kinds land here and run the same steps as the numbered
            // cases.
            default: {
                l1_2 owner = a0_2.a(lazyViewModel);
                if (owner instanceof k_2) {
                    extrasOwner = (k_2) owner;
                }
                return extrasOwner != null ? extrasOwner.f() : a_2.b;
            }
        }
    }

    /**
     * b hands every kind to getCreationExtras, so it returns exactly what a direct call to
     * getCreationExtras would.
     */
    @Override
    public final Object b() {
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
            default: return this.getCreationExtras();
        }
    }
}
