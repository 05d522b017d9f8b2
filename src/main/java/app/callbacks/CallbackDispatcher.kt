/*
 * Implements many unrelated single-argument callbacks in one class, with the integer a choosing
 * the behaviour and b holding the object that behaviour acts on. Each branch casts b and the
 * argument to the types it expects, so an a paired with the wrong b throws ClassCastException.
 * invoke is the single entry point: kinds 4 and 5 go to a(Location), kinds 10 and 11 go to
 * c(UiMessage), and kinds 0, 14, 16 and any unlisted kind fall through to e(Throwable?). Branches
 * that return nothing give back Unit.
 */
package app.callbacks

import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import auth.GoogleAuth
import base.BaseActivity
import base.BaseFragment
import base.UiMessage
import citylist.CityListDirections
import citypicker.CityPickerDialog
import citypicker.OnCitySelectedListener
import com.google.android.gms.tasks.CancellationTokenSource
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.options_dialog.ConnectOptionsDialogFragment
import com.brisavio.client.android.feature.register.RegisterFragment
import com.brisavio.client.android.feature.setting.child_settings.VpnSettingFragment
import com.brisavio.client.android.feature.setting.child_settings.profile.MyProfileFragment
import com.brisavio.domain.model.Location
import entities.LocationType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import locationlist.LocationListFragment
import locationlist.SnackbarFactory
import locationpicker.LocationPickerSheet
import mainscreen.FastestLocationJob
import registration.GoogleSignInJob
import resource.Resource
import resource.Status
import vpnstate.VpnState

/** Single-argument callback whose behaviour is selected by [a]; [b] is the captured object. */
class r_2(@JvmField val b: Any, @JvmField val a: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 4 handles a click in the location list and every other kind a click in the picker
     * sheet. Both drop a click unless at least 500 ms of elapsedRealtime have passed since the
     * last accepted one.
     */
    fun a(location: Location) {
        when (a) {
            4 -> {
                val now = SystemClock.elapsedRealtime()
                val fragment = b as LocationListFragment
                // ignore clicks that come within 500 ms of the previous one
                if (now - fragment.lastClickTime >= 500L) {
                    fragment.lastClickTime = now
                    // Even a click that passes the debounce is ignored while the parent dialog is
                    // not resumed, and the cast throws if the parent is not a DialogFragment.
                    if ((fragment.parentFragment as DialogFragment).isResumed) {
                        if (location.type == LocationType.TYPE_FASTEST) {
                            val model = fragment.mainViewModel
                            model.viewModelScope.launch(block = FastestLocationJob(model, null))
                        } else {
                            val cities = location.cities
                            // A location with zero cities or with two or more opens the city list
                            // and returns before closeDialog, so the dialog stays open; for
                            // example, three cities navigate and nothing is selected.
                            if (cities.size != 1) {
                                fragment.navigate(CityListDirections(location))
                                return
                            }
                            // single() cannot throw here because the size was just checked to be
                            // exactly 1.
                            fragment.mainViewModel.selectCity(cities.single(), location)
                        }
                        // The dialog closes after the fastest-location job is launched or after a
                        // single city is selected.
                        fragment.closeDialog()
                    }
                }
            }
            else -> {
                val sheet = b as LocationPickerSheet
                // With selection disabled the click is dropped without updating lastClickTime.
                if (sheet.selectionEnabled) {
                    val now = SystemClock.elapsedRealtime()
                    if (now - sheet.lastClickTime >= 500L) {
                        sheet.lastClickTime = now
                        val cities = location.cities
                        // For example, two cities with openCityDialog set show the city picker
                        // with the location under "EXTRA_LOCATION"; one city, or the flag cleared,
                        // reports the first city directly, and an empty list makes first() throw.
                        if (cities.size > 1 && sheet.openCityDialog) {
                            val dialog = CityPickerDialog()
                            dialog.arguments = bundleOf("EXTRA_LOCATION" to location)
                            dialog.show(sheet.childFragmentManager, null)
                        } else {
                            (sheet.parentFragment as? OnCitySelectedListener)?.onCitySelected(cities.first(), location)
                            // The sheet is dismissed even when the parent is not an
                            // OnCitySelectedListener.
                            sheet.dismiss()
                        }
                    }
                }
            }
        }
    }

    fun c(message: UiMessage) {
        when (a) {
            10 -> {
                val root = (b as BaseActivity<*>).binding.root
                // Nothing is shown when make returns null.
                SnackbarFactory.make(root, message)?.show()
            }
            else -> {
                val fragment = b as BaseFragment<*>
                // anchor on the parent fragment's view when there is one
                val view = fragment.parentFragment?.view ?: fragment.binding.root
                SnackbarFactory.make(view, message)?.show()
            }
        }
    }

    fun e(e1: Throwable?) {
        when (a) {
            0 -> {
                val store = b as l0_2
                if (e1 != null) {
                    // The error is forwarded only when non-null, but the path removal below runs
                    // in both cases, under the l0_2.k lock.
                    store.g.j(i_2(e1))
                }
                synchronized(l0_2.k) {
                    l0_2.j.remove(store.d().absolutePath)
                }
            }
            // The throwable is ignored; the continuation is always resumed successfully.
            14 -> (b as vb.k_2).resumeWith(Result.success(Unit))
            16 -> (b as cc.g_2).b()
            else -> (b as CancellationTokenSource).cancel()
        }
    }

    override fun invoke(o: Any?): Any? {
        when (a) {
            1 -> {
                val entry = o as Map.Entry<*, *>
                val value = entry.value as View
                // Returns whether the entry's view, mapped through m0.l0_2.k, is contained in the
                // collection b.
                return (b as Collection<*>).contains(m0.l0_2.k(value))
            }
            2 -> {
                val key = o as String
                val deepLink = b as m1.d0_2
                val names = ArrayList<String>()
                for (query in deepLink.h.value.values) {
                    names.addAll(query.b)
                }
                val combined = names + deepLink.d
                // Returns true only when the key is absent from every query's names in h, from d
                // and from k.value, so a key listed in any of them gives false.
                return !(deepLink.k.value + combined).contains(key)
            }
            3 -> return o1.i_2(b as o1.l_2, o as m1.n_2)
            4, 5 -> a(o as Location)
            6 -> {
                (b as ConnectOptionsDialogFragment).binding.vpnViewPager.currentItem = (o as Number).toInt()
            }
            7 -> {
                val result = o as ActivityResult
                // -1 is Activity.RESULT_OK; any other result code is ignored without feedback.
                if (result.resultCode == -1) {
                    val fragment = b as RegisterFragment
                    // fails if the sign-in client was never initialised
                    fragment.googleSignClient
                    val token = GoogleAuth.idTokenFrom(result.data)
                    if (token != null) {
                        val viewModel = fragment.viewModel
                        viewModel.launchRequest(GoogleSignInJob(viewModel, token, null), true)
                    } else {
                        fragment.showSnackBar(fragment.getString(R.string.default_error_msg))
                    }
                }
            }
            8 -> {
                if (o as Boolean) {
                    val fragment = b as VpnSettingFragment
                    // Reconnects only on a true value while the connection is in a state other
                    // than NOT_CONNECTED.
                    if (fragment.viewModel.connection.state.value != VpnState.NOT_CONNECTED) {
                        fragment.viewModel.reconnect()
                    }
                }
            }
            9 -> {
                val result = o as Resource<*>
                val binding = (b as MyProfileFragment).binding
                val status = result.status
                val view = binding.actionButton
                // This mapping uses the ordinal positions of Status, so reordering that enum
                // changes it; ordinal 0 and any ordinal above 3 leave the visibility unchanged.
                view.visibility = when (status.ordinal) {
                    1 -> View.INVISIBLE
                    2, 3 -> View.VISIBLE
                    else -> view.visibility
                }
                // The button is unclickable and the progress bar visible only while the status is
                // LOADING.
                view.isClickable = status != Status.LOADING
                binding.progressBar.visibility = when (status) {
                    Status.LOADING -> View.VISIBLE
                    else -> View.GONE
                }
            }
            10, 11 -> c(o as UiMessage)
            // Printing a placeholder for the collection itself stops toString from recursing
            // forever when a collection contains itself.
            12 -> return if (o === b) "(this Collection)" else o.toString()
            // IntRange is end-inclusive, so "abcdef" with 1..3 gives "bcd".
            13 -> return (b as CharSequence).substring(o as IntRange)
            15 -> {
                val e1 = o as Throwable
                @Suppress("UNCHECKED_CAST")
                val create = b as (Throwable) -> Throwable
                // the new exception is only used if it keeps the original message
                return runCatching {
                    val e2 = create(e1)
                    // A new message equal to the old message or to e1.toString() is also accepted;
                    // for example, "boom" against "boom" returns e2, while any exception thrown by
                    // create makes the result null.
                    if (e1.message != e2.message && e2.message != e1.toString()) null else e2
                }.getOrNull()
            }
            else -> e(o as Throwable?)
        }
        // Every kind that did not return a value above reaches this line.
        return Unit
    }
}
