/*
 * Declares the refresh-tokens endpoint, which posts the refresh token as a form field. It has no
 * using_author marker, so AuthInterceptor strips any Authorization header from it.
 */
package app.auth;

import com.brisavio.data.model.AuthenticationData;
import com.brisavio.data.util.ResponseObject;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RefreshTokenApi {
    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/refresh-tokens")
    Object refreshTokens(
            @Field("refresh_token") String refreshToken,
            Continuation<? super ResponseObject<AuthenticationData>> callback
    );
}
