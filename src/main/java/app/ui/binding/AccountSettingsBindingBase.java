/*
 * Holds the account-settings views as final public fields, each set once from the constructor's
 * arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.util.custom.DotLoadingTextView;

public abstract class AccountSettingsBindingBase extends u0.i_2 {
    public final AppCompatTextView btnBack;
    /**
     * btnChangePassword and btnDeleteAccount are typed as plain View, so button-specific methods
     * need a cast.
     */
    public final View btnChangePassword;
    public final View btnDeleteAccount;
    public final AppCompatButton btnSignOut;
    public final ConstraintLayout container;
    public final LayoutLoadingBinding loadingLayout;
    public final AppCompatTextView tvChangePassword;
    public final AppCompatTextView verifyText;
    public final DotLoadingTextView loadingText;
    public final AppCompatTextView tvVerifyEmail;

    /**
     * Parameter names differ from the fields they fill: titleText goes to btnBack, firstDivider to
     * btnChangePassword, secondDivider to btnDeleteAccount, actionButton to btnSignOut, rootLayout
     * to container, emailText to tvChangePassword and headerText to tvVerifyEmail. Only
     * loadingLayout, verifyText and loadingText match. Callers must follow the parameter order,
     * not the names.
     */
    public AccountSettingsBindingBase(Object _bindingComponent, View _root, AppCompatTextView titleText,
                                      View firstDivider, View secondDivider, AppCompatButton actionButton,
                                      ConstraintLayout rootLayout, LayoutLoadingBinding loadingLayout,
                                      AppCompatTextView emailText, AppCompatTextView verifyText,
                                      DotLoadingTextView loadingText, AppCompatTextView headerText) {
        super(1, _root, _bindingComponent);
        this.btnBack = titleText;
        this.btnChangePassword = firstDivider;
        this.btnDeleteAccount = secondDivider;
        this.btnSignOut = actionButton;
        this.container = rootLayout;
        this.loadingLayout = loadingLayout;
        this.tvChangePassword = emailText;
        this.verifyText = verifyText;
        this.loadingText = loadingText;
        this.tvVerifyEmail = headerText;
    }
}
