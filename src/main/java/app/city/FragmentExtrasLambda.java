package app.city;

import f1.c0_2;

import i1.b_2;
import lb.a_2;
import mb.g_2;

/**
 * Every kind, including values outside 0 to 15, gives the same result, fragment.V().f(). The
 * switch picks a branch, but no branch differs from the others.
 */
public final class FragmentExtrasLambda extends g_2 implements a_2 {
    public final c0_2 fragment;
    public final int kind;

    public FragmentExtrasLambda(c0_2 fragment, int value) {
        super(0);
        this.kind = value;
        this.fragment = fragment;
    }

    /**
     * All branches are identical, so kind has no effect here. A change to one branch has to be
     * repeated in all of them, or kinds stop being interchangeable.
     */
    public final b_2 getFragmentExtras() {
        int kind = this.kind;
        c0_2 fragment = this.fragment;
        switch (kind) {
            case 0:
                return fragment.V().f();
            case 1:
                return fragment.V().f();
            case 2:
                return fragment.V().f();
            case 3:
                return fragment.V().f();
            case 4:
                return fragment.V().f();
            case 5:
                return fragment.V().f();
            case 6:
                return fragment.V().f();
            case 7:
                return fragment.V().f();
            case 8:
                return fragment.V().f();
            case 9:
                return fragment.V().f();
            case 10:
                return fragment.V().f();
            case 11:
                return fragment.V().f();
            case 12:
                return fragment.V().f();
            case 13:
                return fragment.V().f();
            case 14:
                return fragment.V().f();
            case 15:
                return fragment.V().f();
            default:
                return fragment.V().f();
        }
    }

    /**
     * b hands every kind to getFragmentExtras, so it returns exactly what getFragmentExtras
     * returns.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.getFragmentExtras();
            case 1:
                return this.getFragmentExtras();
            case 2:
                return this.getFragmentExtras();
            case 3:
                return this.getFragmentExtras();
            case 4:
                return this.getFragmentExtras();
            case 5:
                return this.getFragmentExtras();
            case 6:
                return this.getFragmentExtras();
            case 7:
                return this.getFragmentExtras();
            case 8:
                return this.getFragmentExtras();
            case 9:
                return this.getFragmentExtras();
            case 10:
                return this.getFragmentExtras();
            case 11:
                return this.getFragmentExtras();
            case 12:
                return this.getFragmentExtras();
            case 13:
                return this.getFragmentExtras();
            case 14:
                return this.getFragmentExtras();
            case 15:
                return this.getFragmentExtras();
            default:
                return this.getFragmentExtras();
        }
    }
}
