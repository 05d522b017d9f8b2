package crypto.stream;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** View helpers of the location rows: one-sided padding and a flag image loaded from its URL. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setStartPadding(View view, int padding) {
        view.setPaddingRelative(padding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setEndPadding(View view, int padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void loadIcon(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
