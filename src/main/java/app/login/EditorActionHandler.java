package app.login;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.binding.DotLoadingBindingBase;
import app.ui.binding.FormBindingBase;
import app.ui.binding.SignInBaseBinding;
import app.ui.binding.SignInBinding2;

import com.brisavio.client.android.feature.forgot_password.ForgotPasswordFragment;
import com.brisavio.client.android.feature.login.LoginFragment;
import com.brisavio.client.android.feature.register.CheckAccountFragment;
import com.brisavio.client.android.feature.register.RegisterFragment;

/**
 * The keyboard's action on the last field of an account screen presses the screen's button:
 * 1 forgot password (submit), 2 login (sign in), 3 check account (check), 4 register (sign up).
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    private final Fragment fragment;
    private final int kind;

    public EditorActionHandler(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 1:
                ((ForgotPasswordFragment) fragment).onViewClicked(((SignInBinding2) ((ForgotPasswordFragment) fragment).getBinding()).checkButton);
                break;
            case 2:
                ((LoginFragment) fragment).onViewClicked(((SignInBaseBinding) ((LoginFragment) fragment).getBinding()).signInButton);
                break;
            case 3:
                ((CheckAccountFragment) fragment).onViewClicked(((DotLoadingBindingBase) ((CheckAccountFragment) fragment).getBinding()).actionButton);
                break;
            default:
                ((RegisterFragment) fragment).onViewClicked(((FormBindingBase) ((RegisterFragment) fragment).getBinding()).submitButton);
                break;
        }
        return false;
    }
}
