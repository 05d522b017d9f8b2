/*
 * Binds the locations dialog. It uses eight view slots: the loading layout is included at slot 5,
 * and the title and close button are found by id. executeBindings observes two flows from
 * LocationsViewModel, uiState3 as local field 0 and searchQuery as local field 2. It pushes their
 * values into the search box, clear icon, empty view and list adapter. Changes in those flows, and
 * in the included loading binding as local field 1, arrive through onFieldChange and set bits in
 * dirtyFlags under a lock. The next pass reads and clears those bits. The text watcher and
 * clear-icon listener are attached on the pass after invalidateAll, and a clear-icon click resets
 * the search query.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter.setText
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.locations.LocationsUiState
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickCallback
import androidx.databinding.ViewDataBindingKtx
import callback.OnClickListenerAdapter
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel
import com.brisavio.client.android.util.custom.SearchButton
import com.brisavio.domain.model.Location
import androidx.databinding.ViewDataBinding.IncludedLayouts
import listeners.SearchTextWatcher
import ui.locations.LocationsAdapter

/**
 * Binds the locations dialog. It also acts as the click callback of the clear icon, so clearing the search goes
 * back into the view model.
 */
class LocationsDialogBinding private constructor(rootView: View, bindings: Array<Any?>) :
    LocationsDialogBindingBase(
        null,
        rootView,
        bindings[7] as AppCompatImageView,
        bindings[1] as SearchButton,
        bindings[2] as AppCompatImageView,
        bindings[5] as LayoutLoadingBinding,
        bindings[3] as RecyclerView,
    ),
    OnClickCallback {

    constructor(rootView: View) : this(rootView, bindings(rootView))

    companion object {
        private val includes: IncludedLayouts?

        private val viewIds: SparseIntArray

        private fun bindings(rootView: View): Array<Any?> {
            // The count of 8 must cover the highest slot read, which is bindings[7].
            return mapBindings(rootView, 8, includes, viewIds)
        }

        init {
            includes =
                IncludedLayouts(8).also {
                    it.setIncludes(
                        0,
                        arrayOf("layout_loading"),
                        intArrayOf(5),
                        intArrayOf(R.layout.layout_loading)
                    )
                }
            viewIds =
                SparseIntArray().apply {
                    put(R.id.title, 6)
                    put(R.id.btnClose, 7)
                }
        }
    }

    /**
     * Created once per binding. It is attached to the search box only on a pass where bit 0x10 is
     * set.
     */
    private val searchListener = SearchTextWatcher(this, 20)

    /**
     * Bits used here: 0x1 is a ui state change, 0x2 is the loading include, 0x4 is the search
     * query and 0x10 is invalidateAll. The field starts with every bit set until init calls
     * invalidateAll.
     */
    @JvmField var dirtyFlags: Long = -1L

    private val closeClickListener: OnClickListenerAdapter

    private val emptyContainer: LinearLayout

    init {
        searchButton.tag = null
        clearIcon.tag = null
        setContainedBinding(loadingLayout)
        (bindings[0] as ConstraintLayout).tag = null
        emptyContainer = bindings[4] as LinearLayout
        emptyContainer.tag = null
        locationList.tag = null

        rootView.setTag(R.id.dataBinding, this)
        // This binding is passed as the callback, so a click on clearIcon lands in onClick below.
        closeClickListener = OnClickListenerAdapter(this, 1)
        // Must come after closeClickListener is assigned, because the 0x10 pass that this triggers
        // attaches that listener.
        invalidateAll()
    }

    override fun executeBindings() {
        // The flags are read and cleared in one lock, so bits set during the pass survive for the
        // next one.
        val pendingDirtyFlags = synchronized(this) {
            val currentFlags = dirtyFlags
            dirtyFlags = 0
            currentFlags
        }

        var toStringValue: String? = null
        var intValue = 0
        var showEmpty = false
        var countries: List<Location>? = null
        val vm: LocationsViewModel? = viewModel

        // 0x1d is the union of the 0x19 and 0x1c masks below, so both reads are skipped when only
        // 0x2 changed. Worked case: a query change sets 0x4. Then 0x4 and 0x19 is 0, so the ui
        // state is not read again, while 0x4 and 0x1c is 4, so only the text is refreshed.
        if ((0x1dL and pendingDirtyFlags) != 0L) {
            if ((pendingDirtyFlags and 0x19L) != 0L) {
                val state = vm?.uiState3
                // Observe the UI state flow as local field 0
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state)
                val uiState = state?.value as LocationsUiState?
                if (uiState != null) {
                    val isSearchBlank = uiState.textSearch.isNullOrBlank()
                    // Non-blank search text gives ic_remove; null or blank text gives ic_search.
                    intValue = if (!isSearchBlank) {
                        R.drawable.ic_remove
                    } else {
                        R.drawable.ic_search
                    }
                    // The empty view shows only when not loading and there are no countries
                    showEmpty = !(uiState.loading || uiState.countries.isNotEmpty())
                    countries = uiState.countries as List<Location>?
                }
            }

            if ((pendingDirtyFlags and 0x1cL) != 0L) {
                val stateValue = vm?.searchQuery
                // Observe the search query flow as local field 2
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateValue)
                toStringValue = stateValue?.value as String?
            }
        }

        if ((pendingDirtyFlags and 0x1cL) != 0L) {
            setText(searchButton, toStringValue)
        }

        if ((pendingDirtyFlags and 0x10L) != 0L) {
            // Runs only when bit 0x10 is set, meaning on the pass after invalidateAll, so later
            // passes leave the watcher and the click listener alone.
            TextViewBindingAdapter.setTextWatcher(searchButton, null, null, null, searchListener)
            clearIcon.setOnClickListener(closeClickListener)
        }

        // Uses values that are computed only when the same 0x19 bits are set. locationList must
        // already have a LocationsAdapter, since the cast below throws otherwise.
        if ((pendingDirtyFlags and 0x19L) != 0L) {
            clearIcon.setImageResource(intValue)
            emptyContainer.visibility = if (showEmpty) View.VISIBLE else View.GONE
            (locationList.adapter as LocationsAdapter).submitList(countries)
        }

        // Runs on every pass, so a change that only sets 0x2 still updates the loading layout.
        loadingLayout?.executePendingBindings()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (loadingLayout?.hasPendingBindings() == true) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes the 0x1d, 0x19 and 0x1c masks as well as the one-time 0x10 check,
            // so one full pass follows.
            dirtyFlags = 0x10L
        }
        loadingLayout?.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        // Local field ids map as follows: 0 is the ui state flow, 1 is the loading include and 2
        // is the search query flow.
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    return true
                }
            }
            1 ->
                return onChangeLoadingInclude(fieldId)
            2 ->
                return onChangeSearchQuery(fieldId)
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        loadingLayout?.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 0x2 marks the binding as pending but falls outside every mask in executeBindings, so
     * that pass only runs the include's pending bindings.
     */
    fun onChangeLoadingInclude(loadingId: Int): Boolean {
        when (loadingId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 falls inside 0x1c, so the next pass sets the search box text again from searchQuery.
     */
    fun onChangeSearchQuery(searchQueryId: Int): Boolean {
        when (searchQueryId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * With no view model the click does nothing. Otherwise clearing searchQuery comes back through
     * local field 2 and sets the search box text again.
     */
    override fun onClick() {
        val vm = viewModel
        if (vm != null) {
            vm.searchQuery.value = ""
        }
    }
}
