package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Dimezis' BlurView (served only from JitPack): a plain FrameLayout that keeps the
 * settings of setupWith() and draws its children without blurring what lies behind it.
 */
public class BlurView extends FrameLayout {
    private final BlurViewFacade facade = new BlurViewFacade();

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        facade.rootView = rootView;
        return facade;
    }

    /** The settings of the blur: the root it samples, the background behind it and the radius. */
    public static final class BlurViewFacade {
        ViewGroup rootView;
        Drawable frameClearDrawable;
        float blurRadius;

        public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
            frameClearDrawable = drawable;
            return this;
        }

        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            return this;
        }
    }
}
