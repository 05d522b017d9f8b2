/*
 * Declares the backend's HTTP endpoints for Retrofit, each as a suspend function that the proxy
 * built by ApiFactory.create turns into a request, with the Moshi converter parsing the reply into
 * the return type. Most replies come wrapped in ResponseObject; getIpInfoIo returns the bare
 * IpInfoIOData. @FormUrlEncoded calls send their @Field arguments as a form body, @Query arguments
 * go in the URL, and @Header("device-info") sets that header from the argument on each call. The
 * fixed "using_author: true" header goes only on the calls annotated with it.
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
import retrofit2.http.Url;

/**
 * Retrofit interface in Kotlin suspend form.
 */
public interface AuthApi {

    /**
     * register and login send the same email and password form, and both reply with
     * AuthenticationData, the value SaveLoginSessionAction stores.
     */
    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/register")
    suspend fun register(
            @Field("email") email: String?,
            @Field("password") password: String?
    ): ResponseObject<AuthenticationData>

    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/login")
    suspend fun login(
            @Field("email") email: String?,
            @Field("password") password: String?
    ): ResponseObject<AuthenticationData>

    /**
     * The idToken argument is sent under the form name "token", next to the provider name.
     */
    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/login-social")
    suspend fun loginSocial(
            @Field("provider") provider: String?,
            @Field("token") idToken: String?
    ): ResponseObject<AuthenticationData>

    /**
     * The device id goes in the device-info header and the platform in the form body; the reply
     * body is read as Any.
     */
    @FormUrlEncoded
    @POST("/app/module_device/v1/devices/sync-device")
    suspend fun syncDevice(
            @Header("device-info") token: String?,
            @Field("platform") platform: String?
    ): ResponseObject<Any>

    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/check-email-exists")
    suspend fun checkEmailExists(
            @Field("email") email: String?
    ): ResponseObject<CheckEmailData>

    /**
     * A PUT with a form body, sending the old and new passwords as old_password and new_password.
     */
    @FormUrlEncoded
    @Headers("using_author: true")
    @PUT("/shared/module_user/v1/user/change-password")
    suspend fun changePassword(
            @Field("old_password") oldPassword: String?,
            @Field("new_password") newPassword: String?
    ): ResponseObject<ChangePasswordData>

    @GET("/shared/module_user/v1/user/get-info")
    @Headers("using_author: true")
    suspend fun getUserInfo(
    ): ResponseObject<AuthenticationData>

    @Headers("using_author: true")
    @POST("/shared/module_user/v1/user/send-verification-email")
    suspend fun sendVerificationEmail(
    ): ResponseObject<VerifyEmailToken>

    /**
     * A DELETE with no body and no arguments; only the fixed header is added.
     */
    @DELETE("/shared/module_user/v1/user/delete-account")
    @Headers("using_author: true")
    suspend fun deleteAccount(
    ): ResponseObject<DeleteAccountResponse>

    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/forgot-password")
    suspend fun forgotPassword(
            @Field("email") email: String?
    ): ResponseObject<Any>

    /**
     * The refresh token is sent in the form as refresh_token.
     */
    @FormUrlEncoded
    @POST("/shared/module_auth/v1/auth/logout")
    suspend fun logout(
            @Field("refresh_token") refreshData: String?
    ): ResponseObject<Any>

    @GET("/shared/module_server/v1/ip/get-info")
    suspend fun getIpInfo(): ResponseObject<IpInfoData>

    @GET("/app/module_version/v1/versions/get-latest")
    suspend fun getLatestVersion(
            @Query("language") language: String?,
            @Query("platform") platform: String?): ResponseObject<LatestVersionData>

    @GET("/app/module_server/v1/country/get-list")
    suspend fun getCountries(
            @Query("country_code") country_code: String?
    ): ResponseObject<CountriesData>

    /**
     * country_id is a non-null Int, so it is always in the query, while a null language is
     * dropped.
     */
    @GET("/app/module_server/v1/servers/get-list")
    suspend fun getServers(
            @Query("language") language: String?,
            @Query("country_id") id: Int
    ): ResponseObject<InfoServerData>

    @POST("/app/module_server/v1/vpn/request-solar-cert")
    @Headers("using_author: true")
    @FormUrlEncoded
    suspend fun requestSolarCert(
            @Header("device-info") token: String?,
            @Field("country_id") timestamp: Long,
            @Field("city_id") serverId: Long?,
            @Field("cybersec") useEncrypt: Int,
            @Field("pre_session") deviceName: String?,
            @Field("proto") appVersion: String?,
            @Field("entry_country_id") userId: Long?,
            @Field("server_id") sessionId: Long?,
            @Field("platform") platform: String?
    ): ResponseObject<ConnectionOpenVPNData>

    /**
     * The same form as requestSolarCert, sent to a different path, with the same
     * ConnectionOpenVPNData reply.
     */
    @POST("/app/module_server/v1/vpn/request-openvpn-cert")
    @Headers("using_author: true")
    @FormUrlEncoded
    suspend fun requestOpenVpnCert(
            @Header("device-info") token: String?,
            @Field("country_id") timestamp: Long,
            @Field("city_id") serverId: Long?,
            @Field("cybersec") useEncrypt: Int,
            @Field("pre_session") deviceName: String?,
            @Field("proto") appVersion: String?,
            @Field("entry_country_id") userId: Long?,
            @Field("server_id") sessionId: Long?,
            @Field("platform") platform: String?
    ): ResponseObject<ConnectionOpenVPNData>

    /**
     * The form matches the OpenVPN requests but has no proto field, and the reply is
     * ConnectionWgData.
     */
    @POST("/app/module_server/v1/vpn/request-wg-cert")
    @Headers("using_author: true")
    @FormUrlEncoded
    suspend fun requestWgCert(
            @Header("device-info") token: String?,
            @Field("country_id") timestamp: Long,
            @Field("city_id") serverId: Long?,
            @Field("cybersec") useEncrypt: Int,
            @Field("pre_session") deviceName: String?,
            @Field("entry_country_id") userId: Long?,
            @Field("server_id") sessionId: Long?,
            @Field("platform") platform: String?
    ): ResponseObject<ConnectionWgData>

    /**
     * The reportToken argument is sent as session_id, with the device id in the header.
     */
    @FormUrlEncoded
    @PUT("/app/module_server/v1/vpn/disconnect")
    @Headers("using_author: true")
    suspend fun disconnect(
            @Header("device-info") token: String?,
            @Field("session_id") reportToken: String?
    ): ResponseObject<Any>

    @GET
    suspend fun getIpInfoIo(@Url url: String = ipInfoUrl()): IpInfoIOData

    /**
     * versionCode is a non-null Int and is always in the query; language and platform drop out
     * when they are null.
     */
    @GET("/app/module_server/v1/settings/get-settings")
    suspend fun getAppSettings(
            @Query("language") language: String?,
            @Query("version_code") versionCode: Int,
            @Query("platform") platform: String?
    ): ResponseObject<AppSettingData>
}
