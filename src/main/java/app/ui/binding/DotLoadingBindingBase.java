/*
 * Keeps the views of a form with a loading overlay as final fields and passes 1, the root view and
 * the caller's object to the superclass. Arguments fill fields by position, in an order that
 * differs from the declarations: the fourth goes to loadingContainer, the seventh to
 * layoutGoogleLogin, the ninth to tvBack and the tenth to tvSignIn. A caller must follow the
 * constructor's order, not the field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.brisavio.client.android.util.custom.DotLoadingView;

public abstract class DotLoadingBindingBase extends u0.i_2 {

   public final AppCompatButton actionButton;

   public final FrameLayout layoutGoogleLogin;

   public final AppCompatEditText inputEdit;

   public final LayoutLoadingBinding loadingBinding;

   public final FrameLayout loadingContainer;

   public final DotLoadingView loadingView;

   public final AppCompatTextView tvBack;

   public final AppCompatTextView tvSignIn;

   public DotLoadingBindingBase(Object o, View view, AppCompatButton action, FrameLayout loadingLayout, DotLoadingView dots, AppCompatEditText input, FrameLayout formLayout, LayoutLoadingBinding loading, AppCompatTextView error, AppCompatTextView helper) {
      super(1, view, o);
      this.actionButton = action;
      this.loadingContainer = loadingLayout;
      this.loadingView = dots;
      this.inputEdit = input;
      this.layoutGoogleLogin = formLayout;
      this.loadingBinding = loading;
      this.tvBack = error;
      this.tvSignIn = helper;
   }
}
