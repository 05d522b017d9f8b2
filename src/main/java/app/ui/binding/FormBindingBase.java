/*
 * Holds the views of a form layout as final fields, set once from the constructor. The views are a
 * submit button, two text inputs, two frames, a loading layout and two text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBindingBase extends u0.i_2 {
    public final AppCompatButton btnSignUp;
    public final FrameLayout firstFrame;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final FrameLayout layoutGoogleLogin;
    public final LayoutLoadingBinding loadingLayout;
    public final AppCompatTextView tvBack;
    public final AppCompatTextView tvSignIn;

    /**
     * Parameter names differ from the fields they fill. submitButton goes to btnSignUp, emailInput
     * to passwordInput, passwordInput to confirmPasswordInput, secondFrame to layoutGoogleLogin,
     * titleText to tvBack and errorText to tvSignIn. Callers must pass arguments in parameter
     * order, not by name.
     */
    public FormBindingBase(Object _bindingComponent, View _root, AppCompatButton submitButton,
                           FrameLayout firstFrame, TextInputEditText emailInput,
                           TextInputEditText passwordInput, FrameLayout secondFrame,
                           LayoutLoadingBinding loadingLayout, AppCompatTextView titleText,
                           AppCompatTextView errorText) {
        super(1, _root, _bindingComponent);
        this.btnSignUp = submitButton;
        this.firstFrame = firstFrame;
        this.passwordInput = emailInput;
        this.confirmPasswordInput = passwordInput;
        this.layoutGoogleLogin = secondFrame;
        this.loadingLayout = loadingLayout;
        this.tvBack = titleText;
        this.tvSignIn = errorText;
    }
}
