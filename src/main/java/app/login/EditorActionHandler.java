package app.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brisavio.client.android.R;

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
        int button = kind == 1 ? R.id.btnSubmit : kind == 2 ? R.id.btnSignIn : kind == 3 ? R.id.btnCheck : R.id.btnSignUp;
        View target = fragment.requireView().findViewById(button);
        if (target != null) {
            target.performClick();
        }
        return false;
    }
}
