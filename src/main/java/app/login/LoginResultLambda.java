/*
 * One Function1 class serves two callbacks, chosen by variant. Variant 0 takes a Boolean login
 * outcome and, on true, refreshes locations in the main view model and pops the back stack to a
 * destination chosen from the navigation args. Any other variant takes an ActivityResult from the
 * sign-in activity, parses an ID token from it and passes the token to LoginViewModel as a
 * TokenLoginCoroutine, or shows the default error if no token is found.
 */
package app.login;

import android.app.Activity;
import crypto.stream.Checks;
import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.login.LoginFragment;
import com.brisavio.client.android.feature.login.LoginViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.client.android.util.navigation.Screen;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import signin.SignInResultParser;

public final class LoginResultLambda extends Lambda implements Function1 {
    public final int variant;
    public final LoginFragment fragment;

    public LoginResultLambda(LoginFragment loginFragment, int i) {
        super(1);
        variant = i;
        fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        LoginFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                if ((Boolean) result) {
                    MainViewModel viewModel = (MainViewModel) fragment.mainViewModel.getValue();
                    viewModel.refreshLocations();
                    Screen requestFrom = ((LoginFragmentArgs) fragment.navArgs.getValue()).requestFrom;
                    // The destination depends on requestFrom: ordinal 3 returns to
                    // toolsSettingFragment, while null or any other Screen returns to
                    // homeFragment.
                    int destination = requestFrom == null ? R.id.homeFragment : (requestFrom.ordinal() == 3 ? R.id.toolsSettingFragment : R.id.homeFragment);
                    // Passing false keeps the destination on the stack and removes only the
                    // screens above it, including this login screen.
                    NavHostFragment.findNavController(fragment).popBackStack(destination, false);
                }
                return unit;
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                Checks.checkNotNullParameter(activityResult, "result");
                // Any result code other than RESULT_OK is ignored without feedback.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // The client is injected when HiltFragment attaches, so reaching this branch
                    // before attach throws an uninitialized-property exception.
                    if (fragment.googleSignInClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleSignClient");
                        throw null;
                    }
                    String token = SignInResultParser.parseIdToken(activityResult.getData());
                    // A null token means the data held no usable ID token, and the user sees the
                    // default error message instead.
                    if (token != null) {
                        LoginViewModel loginViewModel = (LoginViewModel) fragment.loginViewModel.getValue();
                        loginViewModel.launchRequest(new TokenLoginCoroutine(loginViewModel, token, null), true);
                    } else {
                        ((LoginViewModel) fragment.loginViewModel.getValue()).showError(R.string.default_error_msg);
                    }
                }
                return unit;
            }
        }
    }
}
