/*
 * An OkHttp interceptor that rebuilds every outgoing request before passing it down the chain. It
 * attaches a bearer access token when the request carries a using_author header set to true.
 */
package app.auth;

import java.io.IOException;

import app.dispatch.BlockingRunner;
import app.session.TokenRepository;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    public final TokenRepository tokenRepository;

    public AuthInterceptor(TokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Requests marked with the "using_author" header get the access token; all others lose any Authorization header.
        boolean usingAuthor = Boolean.parseBoolean(original.headers().get("using_author"));

        Request.Builder builder = original.newBuilder();
        if (usingAuthor){
            String accessToken = (String) BlockingRunner.run(new DataSourceSyncer(this, null));
            // builder.header replaces any existing Authorization value instead of adding a second
            // one.
            builder.header("Authorization", "Bearer ".concat(accessToken));
        } else {
            builder.removeHeader("Authorization");
        }
        return chain.proceed(builder.build());
    }
}
