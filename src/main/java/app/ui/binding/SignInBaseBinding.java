/*
 * Abstract holder for the sign in screen's buttons, inputs, text links, two FrameLayouts and the
 * included loading binding, all final and set once in the constructor. It passes 1 to u0.i_2 where
 * most sibling bases pass 0, and SignInBinding treats local field 0 as this loading binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SignInBaseBinding extends u0.i_2 {
  public final AppCompatButton signInButton;

  public final FrameLayout containerLayout;

  public final AppCompatEditText emailInput;

  public final TextInputEditText passwordInput;

  public final FrameLayout googleLoginLayout;

  /**
   * This field is a child binding, not a view. SignInBinding links it with setContainedBinding and
   * calls its N, O, L and U from its own overrides.
   */
  public final LayoutLoadingBinding loadingLayout;

  public final AppCompatTextView backText;

  public final AppCompatTextView createAccountText;

  public final AppCompatTextView forgotPasswordText;

  public SignInBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton signInButton, FrameLayout containerLayout, AppCompatEditText emailInput,
      TextInputEditText passwordInput, FrameLayout googleLoginLayout,
      LayoutLoadingBinding loadingLayout, AppCompatTextView backText,
      AppCompatTextView createAccountText, AppCompatTextView forgotPasswordText) {
    super(1, _root, _bindingComponent);
    this.signInButton = signInButton;
    this.containerLayout = containerLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.googleLoginLayout = googleLoginLayout;
    this.loadingLayout = loadingLayout;
    this.backText = backText;
    this.createAccountText = createAccountText;
    this.forgotPasswordText = forgotPasswordText;
  }
}
