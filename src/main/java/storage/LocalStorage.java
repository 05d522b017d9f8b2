package storage;

import android.content.Context;
import android.content.Intent;

import com.brisavio.client.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The Google sign-in client of the login, check-account and register screens (play-services-auth):
 * asks for the e-mail and an id token, which the app sends to login-social.
 */
public final class LocalStorage {
    private final GoogleSignInClient client;

    public LocalStorage(Context context) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        client = GoogleSignIn.getClient(context, options);
    }

    public Intent getSignInIntent() {
        return client.getSignInIntent();
    }
}
