/*
 * Keeps a left icon, a right icon and a title text as final fields and passes 0, the root view and
 * the caller's object to the superclass. The static initializer fixes NO_STATE at 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBindingBase extends u0.i_2 {
   public static final int NO_STATE;

   public final ImageView leftIcon;

   public final ImageView rightIcon;

   public final TextView titleText;

   static {
      NO_STATE = 0;
   }

   public ImageTextBindingBase(Object o, View view, ImageView left, ImageView right, TextView title) {
      super(0, view, o);
      this.leftIcon = left;
      this.rightIcon = right;
      this.titleText = title;
   }
}
