/*
 * Declares the Retrofit endpoints the app calls for accounts, device sync, version and settings
 * lookup, country and server lists, VPN credentials and session teardown. Each method ends in a
 * Continuation, so Retrofit runs it as a Kotlin suspend call, and the Object return type carries
 * either the result or the suspension marker. Paths that start with a slash resolve against the
 * host of the client's base URL. The using_author header on some methods is what AuthInterceptor
 * reads to decide whether to attach a bearer access token or strip the Authorization header.
 */
package app.auth;

import com.brisavio.data.model.AppSettingData;
import com.brisavio.data.model.AuthenticationData;
import com.brisavio.data.model.ChangePasswordData;
import com.brisavio.data.model.CheckEmailData;
import com.brisavio.data.model.ConnectionOpenVPNData;
import com.brisavio.data.model.ConnectionWgData;
import com.brisavio.data.model.CountriesData;
import com.brisavio.data.model.DeleteAccountResponse;
import com.brisavio.data.model.InfoServerData;
import com.brisavio.data.model.IpInfoData;
import com.brisavio.data.model.IpInfoIOData;
import com.brisavio.data.model.LatestVersionData;
import com.brisavio.data.model.VerifyEmailToken;
import com.brisavio.data.util.ResponseObject;

import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AuthApi {

    /**
     * Sends email and password as form fields. The result is an AuthenticationData inside the
     * shared ResponseObject wrapper, the same type login and loginSocial return.
     */
    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/register")
    Object register(
            @Field("email") String email,
            @Field("password") String password,
            Continuation<? super ResponseObject<AuthenticationData>> continuation
    );

    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/login")
    Object login(
            @Field("email") String email,
            @Field("password") String password,
            Continuation<? super ResponseObject<AuthenticationData>> continuation
    );

    /**
     * Sends a provider name and that provider's token in place of an email and password.
     */
    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/login-social")
    Object loginSocial(
            @Field("provider") String provider,
            @Field("token") String token,
            Continuation<? super ResponseObject<AuthenticationData>> continuation
    );

    /**
     * The device description travels as a device-info request header rather than a form field, and
     * Retrofit omits a header whose value is null. The payload type is left as Object, so callers
     * get no typed data.
     */
    @FormUrlEncoded
    @POST("/app/module_device/v1/devices/sync-device")
    Object syncDevice(
            @Header("device-info") String deviceInfo,
            @Field("platform") String platform,
            Continuation<? super ResponseObject<Object>> callback
    );

    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/check-email-exists")
    Object checkEmailExists(
            @Field("email") String email,
            Continuation<? super ResponseObject<CheckEmailData>> callback
    );

    /**
     * A PUT with a form body holding both the current and the new password. The using_author
     * marker makes it go out with the bearer token.
     */
    @FormUrlEncoded
    @Headers("using_author: true")
    @PUT("/shared/module_user/v1/user/change-password")
    Object changePassword(
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword,
            Continuation<? super ResponseObject<ChangePasswordData>> callback
    );

    /**
     * Takes nothing but the Continuation, so the user is identified only by the bearer token that
     * the using_author marker brings in.
     */
    @GET("/shared/module_user/v1/user/get-info")
    @Headers("using_author: true")
    Object getUserInfo(
            Continuation<? super ResponseObject<AuthenticationData>> callback
    );

    /**
     * A POST with no form fields, so the request body is empty and the bearer token is the only
     * input.
     */
    @Headers("using_author: true")
    @POST("/shared/module_user/v1/user/send-verification-email")
    Object sendVerificationEmail(
            Continuation<? super ResponseObject<VerifyEmailToken>> callback
    );

    @DELETE("/shared/module_user/v1/user/delete-account")
    @Headers("using_author: true")
    Object deleteAccount(
            Continuation<? super ResponseObject<DeleteAccountResponse>> callback
    );

    /**
     * Like register and login, it carries no using_author marker. Only the email field is sent,
     * and the payload is untyped.
     */
    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/forgot-password")
    Object forgotPassword(
            @Field("email") String email, Continuation<? super ResponseObject<Object>> callback
    );

    /**
     * Sends the refresh token as a form field. With no using_author marker, the request goes out
     * without the access token.
     */
    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/logout")
    Object logout(
            @Field("refresh_token") String refreshToken,
            Continuation<? super ResponseObject<Object>> callback
    );

    /**
     * Asks the app's own backend. Compare getIpInfoIo, which calls a public service directly.
     */
    @GET("/shared/module_server/v1/ip/get-info")
    Object getIpInfo(Continuation<? super ResponseObject<IpInfoData>> callback);

    /**
     * Query parameters are appended to the URL, and Retrofit drops any query parameter whose value
     * is null.
     */
    @GET("/app/module_version/v1/versions/get-latest")
    Object getLatestVersion(
            @Query("language") String language,
            @Query("platform") String platform,
            Continuation<? super ResponseObject<LatestVersionData>> callback);

    @GET("/app/module_server/v1/country/get-list")
    Object getCountries(
            @Query("country_code") String country_code,
            Continuation<? super ResponseObject<CountriesData>> callback
    );

    /**
     * country_id is a primitive int, so it is always sent, including when it is 0.
     */
    @GET("/app/module_server/v1/servers/get-list")
    Object getServers(
            @Query("language") String language,
            @Query("country_id") int id,
            Continuation<? super ResponseObject<InfoServerData>> callback
    );

    /**
     * The primitive countryId and cybersec are always sent. Retrofit leaves the boxed cityId,
     * entryCountryId and serverId out of the form when they are null. The parameter list and
     * response type match requestOpenVpnCert exactly; only the path differs.
     */
    @POST("/app/module_server/v1/vpn/request-solar-cert")
    @Headers("using_author: true")
    @FormUrlEncoded
    Object requestSolarCert (
            @Header("device-info") String deviceInfo,
            @Field("country_id") long countryId,
            @Field("city_id") Long cityId,
            @Field("cybersec") int cybersec,
            @Field("pre_session") String preSession,
            @Field("proto") String proto,
            @Field("entry_country_id") Long entryCountryId,
            @Field("server_id") Long serverId,
            @Field("platform") String platform,
            Continuation<? super ResponseObject<ConnectionOpenVPNData>> callback
    );

    @POST("/app/module_server/v1/vpn/request-openvpn-cert")
    @Headers("using_author: true")
    @FormUrlEncoded
    Object requestOpenVpnCert(
            @Header("device-info") String deviceInfo,
            @Field("country_id") long countryId,
            @Field("city_id") Long cityId,
            @Field("cybersec") int cybersec,
            @Field("pre_session") String preSession,
            @Field("proto") String proto,
            @Field("entry_country_id") Long entryCountryId,
            @Field("server_id") Long serverId,
            @Field("platform") String platform,
            Continuation<? super ResponseObject<ConnectionOpenVPNData>> callback
    );

    /**
     * Same as the OpenVPN request but without the proto field, and the response is parsed as
     * ConnectionWgData.
     */
    @POST("/app/module_server/v1/vpn/request-wg-cert")
    @Headers("using_author: true")
    @FormUrlEncoded
    Object requestWgCert (
            @Header("device-info") String deviceInfo,
            @Field("country_id") long countryId,
            @Field("city_id") Long cityId,
            @Field("cybersec") int cybersec,
            @Field("pre_session") String preSession,
            @Field("entry_country_id") Long entryCountryId,
            @Field("server_id") Long serverId,
            @Field("platform") String platform,
            Continuation<? super ResponseObject<ConnectionWgData>> callback
    );

    /**
     * Ends a session by its session_id using a PUT, with both the bearer token and the device-info
     * header.
     */
    @FormUrlEncoded
    @PUT("/app/module_server/v1/vpn/disconnect")
    @Headers("using_author: true")
    Object disconnect(
            @Header("device-info") String deviceInfo,
            @Field("session_id") String sessionId,
            Continuation<? super ResponseObject<Object>> callback
    );

    /**
     * The absolute URL overrides the base URL, so this call reaches ipinfo.io directly. Its body
     * is parsed straight into IpInfoIOData, unlike every other method here, which returns a
     * ResponseObject wrapper.
     */
    @GET("https://ipinfo.io/json")
    Object getIpInfoIo(Continuation<? super IpInfoIOData> callback);

    /**
     * versionCode is a primitive int, so it is always sent.
     */
    @GET("/app/module_server/v1/settings/get-settings")
    Object getAppSettings(
            @Query("language") String language,
            @Query("version_code") int versionCode,
            @Query("platform") String platform,
            Continuation<? super ResponseObject<AppSettingData>> callback
    );
}
