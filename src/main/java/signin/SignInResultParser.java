package signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

/** Reads the id token of the account that Google sign-in hands back. */
public final class SignInResultParser {
    private SignInResultParser() {
    }

    /** The id token, or null when the result holds no signed-in account. */
    public static String parseIdToken(Intent data) {
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            return account != null ? account.getIdToken() : null;
        } catch (ApiException e) {
            return null;
        }
    }
}
