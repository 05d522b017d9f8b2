/*
 * OkHttp calls this authenticator when a response is an authentication challenge, such as a 401.
 * It retries the failed request with a bearer token from BlockingRunner.run on a DataSourceLoader,
 * or returns null so OkHttp hands the challenge response back to the caller.
 */
package app.auth;

import app.dispatch.BlockingRunner;
import app.session.TokenRepository;
import kotlin.text.StringsKt;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenAuthenticator implements Authenticator {

    public final TokenRepository tokenRepository;

    public TokenAuthenticator(TokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) {
        String accessToken = (String) BlockingRunner.run(new DataSourceLoader(this, null));
        // No token available: give up on the challenge.
        if (StringsKt.isBlank(accessToken)){
            return null;
        } else {
            Request request = response.request();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.header("Authorization", "Bearer " + accessToken);
            return requestBuilder.build();
        }
    }
}
