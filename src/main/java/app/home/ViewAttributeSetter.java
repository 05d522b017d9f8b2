/*
 * Applies one animated value to a view, with the property chosen by kind at construction: a float
 * to alpha, an int to the left margin, or a float to both scale axes. Values arrive as any Number
 * and are narrowed to float or int. The margin case rewrites only the left margin and keeps the
 * top, end and bottom values. It does nothing when the view's layout params carry no margins.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

// kind 0 sets the alpha, 1 sets the left margin, any other value scales the view.
public final class ViewAttributeSetter extends Lambda implements Function1 {
    public final int kind;
    public final View view;

    public ViewAttributeSetter(View view, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        View view = this.view;
        int index = this.kind;
        switch (index) {
            case 0: {
                // The inner switch checks kind again. Here kind is 0, so it always takes the alpha
                // branch.
                float value = ((Number) p0).floatValue();
                switch (index) {
                    case 0:
                        view.setAlpha(value);
                        break;
                    default:
                        view.setScaleX(value);
                        view.setScaleY(value);
                        break;
                }
                return unit;
            }
            case 1: {
                // intValue narrows the number, so 12.7 becomes 12.
                int value = ((Number) p0).intValue();
                android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof MarginLayoutParams) {
                    marginLayoutParams = (MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = null;
                }
                // Layout params without margins leave the view untouched.
                if (marginLayoutParams != null) {
                    android.view.ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    MarginLayoutParams marginLayoutParams2;
                    if (layoutParams2 instanceof MarginLayoutParams) {
                        marginLayoutParams2 = (MarginLayoutParams) layoutParams2;
                    } else {
                        marginLayoutParams2 = null;
                    }
                    int topMargin = marginLayoutParams2 != null ? marginLayoutParams2.topMargin : 0;
                    android.view.ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                    // The right slot is filled from the end margin, read through the compat
                    // helper. It falls back to 0 when the params carry no margins.
                    int rightMargin = layoutParams3 instanceof MarginLayoutParams ? androidx.core.view.MarginLayoutParamsCompat.getMarginEnd((MarginLayoutParams) layoutParams3) : 0;
                    android.view.ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
                    MarginLayoutParams marginLayoutParams3;
                    if (layoutParams4 instanceof MarginLayoutParams) {
                        marginLayoutParams3 = (MarginLayoutParams) layoutParams4;
                    } else {
                        marginLayoutParams3 = null;
                    }
                    int bottomMargin = marginLayoutParams3 != null ? marginLayoutParams3.bottomMargin : 0;
                    marginLayoutParams.setMargins(value, topMargin, rightMargin, bottomMargin);
                    // Setting the params back requests a new layout, so the margin change takes
                    // effect.
                    view.setLayoutParams(marginLayoutParams);
                }
                return unit;
            }
            default: {
                float value = ((Number) p0).floatValue();
                // Any kind other than 0 and 1 reaches the default branch, which gives both axes
                // the same value. For example, 0.5 halves the view around its pivot.
                switch (index) {
                    case 0:
                        view.setAlpha(value);
                        break;
                    default:
                        view.setScaleX(value);
                        view.setScaleY(value);
                        break;
                }
                return unit;
            }
        }
    }
}
