/*
 * Keeps the views of an email-and-password form as final fields, passing 1, the root view and the
 * caller's object to the superclass. Arguments fill fields by position, not by name: the title
 * parameter is stored in btnBack, submit in btnSave and passwordInputLayout in passwordLayout, so
 * a caller must follow the constructor order. Only hasPassword is mutable, and the constructor
 * leaves it at false until something else assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends u0.i_2 {

   public boolean hasPassword;

   public final AppCompatEditText etEmail;

   public final LayoutLoadingBinding loadingBinding;

   public final TextInputEditText etPassword;

   public final TextInputLayout passwordLayout;

   public final ConstraintLayout container;

   public final TextInputEditText etRetypePassword;

   public final AppCompatButton btnSave;

   public final AppCompatTextView btnBack;

   public final TextView descriptionText;

   public LoginBindingBase(Object o, View view, AppCompatTextView title, AppCompatButton submit, ConstraintLayout container, AppCompatEditText email, TextInputEditText password, TextInputEditText retypePassword, TextInputLayout passwordInputLayout, LayoutLoadingBinding loading, TextView description) {
      super(1, view, o);
      this.btnBack = title;
      this.btnSave = submit;
      this.container = container;
      this.etEmail = email;
      this.etPassword = password;
      this.etRetypePassword = retypePassword;
      this.passwordLayout = passwordInputLayout;
      this.loadingBinding = loading;
      this.descriptionText = description;
   }
}
