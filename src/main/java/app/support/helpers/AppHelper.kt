/*
 * Groups navigation, lifecycle, resource, bitmap and network-result helpers in one class whose
 * companion holds shared instances and a cache of navigator names. Network calls enter through the
 * companion fetchResponse, which forwards to callbackHelper's instance method. That method runs
 * the suspend call and turns its ResponseObject, or any thrown exception, into a Success or
 * Failure. The lifecycle helpers attach a ReportFragment at most once per activity and push events
 * into a LifecycleRegistry. The navigation helpers check parsed argument types and read
 * @Navigator.Name values.
 */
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.navigation.NavType
import com.brisavio.data.util.ResponseObject
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParserException
import app.errors.HttpError
import app.errors.NoDataError
import app.errors.UnknownError
import app.errors.Unauthorized
import app.result.Failure
import app.result.Result
import app.result.Success
import retrofit2.HttpException

class AppHelper(i: Int = 0) {


    fun c(
        route: okhttp3.Route?,
        response: okhttp3.Response
    ): okhttp3.Request? {
        return null
    }

    fun i(i: Int) {
    }

    fun shouldHandleSpannable(spannable: Spannable): Boolean {
        return false
    }

    fun j() {
    }

    fun s(i: Int, value: Any?) {
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun d(bs: ByteArray, o: Any?, digest: MessageDigest) {
    }

    fun q() {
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
        /**
         * A plain static field for Java callers, and the instance that the companion fetchResponse
         * forwards every call to.
         */
        @JvmField
        val callbackHelper = AppHelper()

        val nullHelper = AppHelper()



        /**
         * True only on the thread whose Looper is the main Looper. A thread with no Looper gets
         * null from myLooper and so reads false.
         */
        val isMainThread: Boolean
            get() = Looper.myLooper() == Looper.getMainLooper()

        @Throws(XmlPullParserException::class)
        fun resolveType(
            value: TypedValue,
            currentType: NavType<*>?,
            defaultType: NavType<*>?,
            typeName: String,
            foundTypeName: String
        ): NavType<*>? {
            // Accepted when no type was found yet or the found type equals the default, returning
            // whichever is non-null. Any other found type is a mismatch and raises
            // XmlPullParserException naming both type names and the raw TypedValue data.
            if (currentType == null || currentType == defaultType) {
                return currentType ?: defaultType
            }

            val message = "Type is $typeName but found $foundTypeName: ${value.data}"
            throw XmlPullParserException(message)
        }



        fun toNavigationUri(uri: String?): String {
            // A null uri yields an empty string rather than a prefixed one. Any other value, even
            // an empty one, gets the prefix put in front of it.
            return if (uri != null) "android-app://androidx.navigation/$uri" else ""
        }

        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            // Only activities whose lifecycle is a LifecycleRegistry receive the event. Any other
            // activity is ignored without error.
            if (activity is LifecycleOwner) {
                val lifecycle = (activity as LifecycleOwner).lifecycle
                if (lifecycle is LifecycleRegistry) {
                    (lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
                }
            }
        }

        fun getResourceNameOrId(context: Context, id: Int): String {
            // Ids at or below 16777215 come back as their decimal text with no lookup, so 42 gives
            // "42". Larger ids are looked up by name and fall back to decimal text if the resource
            // is missing.
            return if (id <= 16777215) {
                id.toString()
            } else {
                try {
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    id.toString()
                }
            }
        }


        fun getNavigatorName(navigatorClass: Class<*>): String {
            val names = navigatorNames

            // The cache is checked first. On a miss the annotation is read once, a null or empty
            // name is rejected with IllegalArgumentException, and the name is stored so later
            // calls for the same class skip reflection.
            var str = names[navigatorClass] as String?

            if (str == null) {
                val annotation = navigatorClass.getAnnotation(androidx.navigation.Navigator.Name::class.java)
                str = annotation?.value


                if (!hasText(str)) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for ${navigatorClass.simpleName}")
                }

                names[navigatorClass] = str
            }
            return checkNotNull(str)
        }

        fun installLifecycleDispatcher(activity: Activity) {
            // On API 29 and above injectIfNeededIn runs first. The tag check below then runs on
            // every version, so a second call finds the fragment and returns without adding
            // another.
            if (Build.VERSION.SDK_INT >= 29) {
                ReportFragment.injectIfNeededIn(activity)
            }

            val fragmentManager = activity.fragmentManager

            val tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"

            if (fragmentManager.findFragmentByTag(tag) != null) {
                return
            }

            val fragment = ReportFragment()

            fragmentManager.beginTransaction()
                .add(fragment, tag)
                .commit()

            // Runs the commit immediately, so the fragment can be found by tag before this returns
            // and a quick repeat call does not add a duplicate.
            fragmentManager.executePendingTransactions()
        }

        fun hasText(text: String?): Boolean {
            // Only null and the empty string fail this check, so a string of spaces counts as
            // text.
            return text != null && text.isNotEmpty()
        }

        /**
         * Filled only by getNavigatorName, which never stores a null or empty name.
         */
        private val navigatorNames = HashMap<Class<*>, String?>()

        /** The helper's fetchResponse, reached on the class as its callers call it. */
        suspend fun <T> fetchResponse(repositoryCall: suspend () -> T): Result<T> =
            callbackHelper.fetchResponse(repositoryCall)



    }


    /**
     * The request's value is cast to ResponseObject, so a value of another type throws
     * ClassCastException, which the catch below returns as a Failure. success == true gives
     * Success. Otherwise a null result gives NoDataError and a non-null one gives the response
     * message as an Exception.
     */
    suspend fun <T> fetchResponse(request: suspend () -> T): Result<T> {
        return try {
            val value = request()
            val response = value as ResponseObject<*>
            if (response.success == true) {
                Success(value)
            } else {
                if (response.result == null) Failure(NoDataError) else {
                    Failure(Exception(response.message))
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of the cancellation
            // becoming a Failure.
            if (e is CancellationException) {
                throw e
            }

            return when (val exception = e) {
                is HttpException -> {
                    // Reads the error body as text and maps its code to a failure.
                    val errorBody = exception.response()?.errorBody()
                    var raw: String? = null
                    if (errorBody != null) {
                        raw = errorBody.string()
                    }

                    val adapter = Moshi.Builder().build().adapter<ResponseObject<*>>(
                        Types.newParameterizedType(
                            ResponseObject::class.java,
                            Any::class.java
                        )
                    )
                    var parsed: ResponseObject<*>? = null

                    if (raw != null) {
                        // Malformed JSON, or a parse that yields null, fails the cast inside
                        // runCatching and leaves parsed null, which falls back to the raw
                        // HttpException.
                        parsed = runCatching {
                            adapter.fromJson(raw) as ResponseObject<*>
                        }.getOrNull()
                    }

                    if (parsed != null) {
                        // A null code gives UnknownError and 401 gives Unauthorized. Any other
                        // code, for example 404, gives HttpError(404, message).
                        when {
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

    fun f(o: Any?): Any? {
        return o as okhttp3.ResponseBody?
    }

    fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    fun e(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * After recycle the bitmap's pixels are released, and it must not be drawn or read again.
     */
    fun b(bitmap: Bitmap) {
        bitmap.recycle()
    }

}
