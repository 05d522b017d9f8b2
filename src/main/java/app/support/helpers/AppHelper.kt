package app.support.helpers

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.g4_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.google.android.gms.internal.measurement.zzng
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.brisavio.client.android.R
import com.brisavio.data.util.ResponseObject
import ec.s_2
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParserException
import app.errors.HttpError
import app.errors.NoDataError
import app.errors.UnknownError
import app.errors.Unauthorized
import app.result.Failure
import app.result.Success

/**
 * Implements several unrelated callback interfaces and holds no state. The companion keeps the
 * shared instances.
 */
class AppHelper(i: Int = 0) : p1.b_2, t1.d_2, ec.b_2, g8.w0_2,
    o2.k_2, r2.d_2, cb.g_2, vc.m_2, x4.q3_2, c7.f_2 {


    override fun c(
        route: ec.l0_2?,
        response: ec.i0_2
    ): n7.b_2? {
        return null
    }

    override fun g(container: g4_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun h(preference: Preference): CharSequence? {
        val editTextPreference: Preference = preference as EditTextPreference
        return if (TextUtils.isEmpty(null)) editTextPreference.context.getString(R.string.not_set) else null
    }

    override fun i(i: Int) {
    }

    fun shouldHandleSpannable(spannable: Spannable): Boolean {
        return false
    }

    override fun j() {
    }

    override fun s(i: Int, value: Any?) {
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    override fun d(bs: ByteArray, o: Any?, digest: MessageDigest) {
    }

    override fun q() {
    }

    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    fun onFocusChanged(z: Boolean) {
    }

    fun onStopped() {
    }


    companion object {
        var sharedInstance: AppHelper? = null
        var defaultInstance: AppHelper? = null

        val fallbackHelper = AppHelper()
        val navigatorHelper = AppHelper()
        val resourceHelper = AppHelper()
        val spanHelper = AppHelper()
        val lifecycleHelper = AppHelper()
        val callbackHelper = AppHelper()

        val nullHelper = AppHelper()

        val cacheConfig = s_2(27)


        val isMainThread: Boolean
            get() = Looper.myLooper() == Looper.getMainLooper()

        @Throws(XmlPullParserException::class)
        fun resolveType(
            value: TypedValue,
            currentType: m1.x0_2?,
            defaultType: m1.r0_2?,
            typeName: String,
            foundTypeName: String
        ): m1.x0_2? {
            // A null current type falls back to the default. Any other type that differs from the
            // default fails the parse.
            if (currentType == null || currentType == defaultType) {
                return currentType ?: defaultType
            }

            val message = "Type is $typeName but found $foundTypeName: ${value.data}"
            throw XmlPullParserException(message)
        }



        fun toNavigationUri(uri: String?): String {
            return if (uri != null) "android-app://androidx.navigation/$uri" else ""
        }

        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            // Events are pushed only into a LifecycleRegistry. Any other owner or lifecycle is
            // ignored.
            if (activity is LifecycleOwner) {
                val lifecycle = (activity as LifecycleOwner).lifecycle
                if (lifecycle is LifecycleRegistry) {
                    (lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
                }
            }
        }

        fun getResourceNameOrId(context: Context, id: Int): String {
            // Ids up to 0x00FFFFFF have a zero package byte and are not resource ids, so 42 is
            // returned as "42".
            return if (id <= 16777215) {
                id.toString()
            } else {
                try {
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    // An id that no package defines also falls back to its number.
                    id.toString()
                }
            }
        }


        fun getNavigatorName(navigatorClass: Class<*>): String {
            val names = m1.b1_2.b

            // The annotation is read only on a cache miss. A class without a name throws on every
            // call and is never cached.
            var str = names[navigatorClass] as String?

            if (str == null) {
                val annotation = navigatorClass.getAnnotation(m1.z0_2::class.java)
                str = annotation?.value


                if (!hasText(str)) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for ${navigatorClass.simpleName}")
                }

                names[navigatorClass] = str
            }
            return checkNotNull(str)
        }

        fun installLifecycleDispatcher(activity: Activity) {
            // From API 29 onward, activity lifecycle callbacks are registered in addition to the
            // report fragment.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(androidx.lifecycle.t0_2())
            }

            val fragmentManager = activity.fragmentManager

            val tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"

            // The tag check stops a second call from adding another report fragment.
            if (fragmentManager.findFragmentByTag(tag) != null) {
                return
            }

            val fragment = ReportFragment()

            fragmentManager.beginTransaction()
                .add(fragment, tag)
                .commit()

            // commit is asynchronous. Running it now makes the fragment findable by tag right
            // away.
            fragmentManager.executePendingTransactions()
        }

        fun hasText(text: String?): Boolean {
            return text != null && text.isNotEmpty()
        }



    }


    // Registers one encoder for each pair of log request classes.
    fun configureEncoders(config: u7.a_2) {
        // Any other config type throws ClassCastException.
        val builder = config as v7.d_2
        builder.a(l3.p_2::class.java, l3.c_2.a)
        builder.a(l3.j_2::class.java, l3.c_2.a)
        builder.a(l3.t_2::class.java, l3.f_2.a)
        builder.a(l3.m_2::class.java, l3.f_2.a)
        builder.a(l3.r_2::class.java, l3.d_2.a)
        builder.a(l3.k_2::class.java, l3.d_2.a)
        builder.a(l3.a_2::class.java, l3.b_2.a)
        builder.a(l3.i_2::class.java, l3.b_2.a)
        builder.a(l3.s_2::class.java, l3.e_2.a)
        builder.a(l3.l_2::class.java, l3.e_2.a)
        builder.a(l3.w_2::class.java, l3.g_2.a)
        builder.a(l3.o_2::class.java, l3.g_2.a)
    }

    suspend fun fetchResponse(request: suspend () -> Any?): Any {
        return try {
            // A result that is not a ResponseObject throws ClassCastException, which is caught
            // below and returned as a Failure.
            val response = request() as ResponseObject
            // A null success flag counts as failure.
            if (response.success == true) {
                Success(response)
            } else {
                // With no result, the error is NoDataError whatever the message says.
                if (response.result == null) Failure(NoDataError) else {
                    Failure(Exception(response.message))
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as a Failure.
            if (e is CancellationException) {
                throw e
            }

            return when (val exception = e) {
                is vc.p_2 -> {
                    // Reads the error body as text and maps its code to a failure.
                    val errorBody = exception.a?.c
                    // Without an error body, raw stays null and the original exception is
                    // returned.
                    var raw: String? = null
                    if (errorBody != null) {
                        // use closes the source after reading. UTF-8 is used when the content type
                        // names no charset.
                        raw = errorBody.h().use { source ->
                            val charset = errorBody.d()?.a(Charsets.UTF_8) ?: Charsets.UTF_8
                            source.d0(fc.b_2.r(source, charset))
                        }
                    }

                    val adapter = ga.z_2(j7.n_2()).b(
                        o4.a_2.L(
                            ResponseObject::class.java,
                            Any::class.java
                        )
                    )
                    var parsed: ResponseObject? = null

                    if (raw != null) {
                        // A body that does not parse gives null, so the original exception is
                        // returned.
                        parsed = runCatching {
                            adapter.b(raw) as ResponseObject
                        }.getOrNull()
                    }

                    if (parsed != null) {
                        when {
                            // A missing code gives UnknownError, 401 gives Unauthorized, and any
                            // other code becomes HttpError carrying its message.
                            parsed.code == null -> Failure(UnknownError)
                            parsed.code == 401 -> Failure(Unauthorized)
                            else -> Failure(HttpError(parsed.code!!, parsed.message))
                        }
                    } else {
                        Failure(exception)
                    }
                }
                else -> Failure(exception)
            }
        }
    }

    override fun f(o: Any?): Any? {
        return o as ec.k0_2?
    }

    /**
     * A new bitmap is allocated on each call. Nothing is reused.
     */
    override fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun e(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun zza(): Any? {
        return zzng.zzak()
    }

    override fun b(bitmap: Bitmap) {
        // Recycling frees the pixel memory, so the bitmap must not be drawn or read afterwards.
        bitmap.recycle()
    }

}
