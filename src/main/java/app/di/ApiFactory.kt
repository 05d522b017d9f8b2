package app.di

import com.squareup.moshi.Moshi
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The app's Retrofit factory (the network module's provider), used for AuthApi and RefreshTokenApi. */
object ApiFactory {
    /** The backend base URL: system property `brisavio.api.url`, else the backend stand-in on this machine. */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("brisavio.api.url") ?: "http://127.0.0.1:8088/"

    @JvmStatic
    fun create(authenticator: Authenticator?, interceptor: Interceptor?): Retrofit {
        val client = OkHttpClient.Builder()
        if (authenticator != null) client.authenticator(authenticator)
        if (interceptor != null) client.addInterceptor(interceptor)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
    }
}
