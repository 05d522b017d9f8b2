/*
 * Holds the sign-in views: a submit button, a container, an email field, an included loading
 * binding and two text views, each set once by the constructor. It passes 1 to u0.i_2, one local
 * field id for the one included binding.
 */
package app.ui.binding;

import android.view.View;

public abstract class SignInBinding2 extends u0.i_2 {

    // views
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.appcompat.widget.AppCompatEditText edtEmail;
    public final app.ui.binding.LayoutLoadingBinding loadingLayout;
    public final androidx.appcompat.widget.AppCompatTextView tvBack;
    public final androidx.appcompat.widget.AppCompatTextView tvSignIn;

    public SignInBinding2(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton checkButton
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.appcompat.widget.AppCompatEditText emailEdit
        , app.ui.binding.LayoutLoadingBinding loadingLayout
        , androidx.appcompat.widget.AppCompatTextView backText
        , androidx.appcompat.widget.AppCompatTextView signInText
        ) {
        super(1, _root, _bindingComponent);
        // checkButton is stored as btnSubmit, emailEdit as edtEmail, backText as tvBack and
        // signInText as tvSignIn.
        this.btnSubmit = checkButton;
        this.containerLayout = containerLayout;
        this.edtEmail = emailEdit;
        this.loadingLayout = loadingLayout;
        this.tvBack = backText;
        this.tvSignIn = signInText;
    }

}
