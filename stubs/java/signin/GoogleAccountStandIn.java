/*
 * Stand-in for the Google account side of Google sign-in (the account chooser of Google Play
 * services), a sign-in service that can't be had here. It hands back what the chooser returns to
 * the app: a RESULT_OK intent holding a signed-in GoogleSignInAccount whose id token is a JWT
 * carrying the account's e-mail and name (with a placeholder signature), as the backend stand-in
 * reads it at login-social.
 */
package signin;

import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public final class GoogleAccountStandIn {
    private GoogleAccountStandIn() {
    }

    /** The chooser's answer for the account with this e-mail and name. */
    public static Intent signedIn(String email, String name) {
        String claims = "{\"email\":\"" + email + "\",\"name\":\"" + name + "\"}";
        String idToken = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims) + "." + part("stand-in");
        GoogleSignInAccount account = GoogleSignInAccount.zaa(String.valueOf(email.hashCode()), idToken, email, name,
                null, null, null, Long.MAX_VALUE / 1000, email, new HashSet<>());
        return new Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
