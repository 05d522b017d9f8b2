/*
 * Binds the locations dialog to a LocationsViewModel. K reads its dirty mask, pulls the UI-state
 * and search-query flows, and feeds the search field text, the clear or search icon, the
 * empty-state holder and the list adapter. An included loading-layout binding is attached as a
 * contained binding, and this binding's K, N, O and U also call into it. R maps each registered
 * flow's change to a dirty flag, and O resets the mask to full-rebind flag 16. The first pass
 * attaches the text watcher and the clear-icon listener, whose click empties the query through
 * onClick.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter.setText as bindSearchText
import callback.OnClickCallback
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel
import com.brisavio.client.android.util.custom.SearchButton
import com.brisavio.domain.model.Location
import ui.locations.LocationsAdapter
import ui.locations.LocationsUiState
import listeners.SearchTextWatcher as j7_2

/**
 * Slot 6 is the btnFastConnect view from sViewsWithIds, and slot 5 is the included layout binding,
 * which may be null.
 */
class LocationsBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) : LocationsBaseBinding(
    null,
    view,
    bindings[6] as AppCompatButton,
    bindings[1] as SearchButton,
    bindings[2] as AppCompatImageView,
    bindings[5] as LayoutLoadingBinding?,
    bindings[3] as RecyclerView,
), OnClickCallback {
    /**
     * Search text watcher created with id 17; K attaches it only on a full-rebind pass.
     */
    @JvmField
    val clickListener2: j7_2 = j7_2(this, 17)

    // Bit 0: UI state flow, bit 1: included loading layout, bit 2: search query flow, bit 4: full rebind.
    @JvmField
    var dirtyState: Long = -1L

    /**
     * Holder taken from slot 4; it is shown only when loading has finished and there are no
     * countries.
     */
    @JvmField
    val loadingStateHolder1: LinearLayout

    @JvmField
    val clickListener: callback.OnClickListenerAdapter

    init {
        searchButton.setTag(null)
        clearIcon.setTag(null)
        val included: u0.i_2? = toolbar
        if (included != null) {
            // Ties the included layout's binding to this one when it exists.
            setContainedBinding(included)
        }
        (bindings[0] as ConstraintLayout).setTag(null)
        loadingStateHolder1 = bindings[4] as LinearLayout
        loadingStateHolder1.setTag(null)
        citiesList.setTag(null)
        view.setTag(R.id.dataBinding, this)
        clickListener = callback.OnClickListenerAdapter(this, 1)
        O()
    }

    /**
     * The root view yields 7 slots, with the include and id tables from the companion object.
     */
    constructor(view: View) : this(view, u0.i_2.Q(view, 7, sIncludes, sViewsWithIds))

    override fun K() {
        var dirty = 0L
        // The mask is copied and cleared under the lock, so changes during the pass are kept for
        // the next one.
        synchronized(this) {
            dirty = dirtyState
            dirtyState = 0L
        }
        val viewModel: LocationsViewModel? = this.viewModel
        var searchText: String? = null
        var iconRes = 0
        var showEmpty = false
        var countries: List<Location>? = null
        if ((dirty and 0x1dL) != 0L) {
            // 0x19 includes UI-state flag 1, flag 8 and full-rebind flag 16.
            if ((dirty and 0x19L) != 0L) {
                val uiState = viewModel?.uiState3
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState)
                val value = uiState?.value as LocationsUiState?
                if (value != null) {
                    val isQueryBlank = value.textSearch.isNullOrBlank()
                    // A non-blank query shows ic_remove and a blank or null one shows ic_search;
                    // for example, "ab" gives ic_remove and a query of only spaces gives
                    // ic_search.
                    iconRes = if (!isQueryBlank) R.drawable.ic_remove else R.drawable.ic_search
                    // The empty state needs both loading finished and an empty list, so an empty
                    // list while loading keeps the holder hidden.
                    showEmpty = !value.loading && value.countries.isEmpty()
                    countries = value.countries as List<Location>?
                }
            }
            // 0x1c includes query flag 4, flag 8 and full-rebind flag 16.
            if ((dirty and 0x1cL) != 0L) {
                val searchQuery = viewModel?.searchQuery
                // Local id 2 routes query emissions to onChangeQuery.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, searchQuery)
                if (searchQuery != null) {
                    searchText = searchQuery.value as String?
                }
            }
        }
        if ((dirty and 0x1cL) != 0L) {
            bindSearchText(searchButton, searchText)
        }
        // Listeners are attached only on the full-rebind pass, not on each change.
        if ((dirty and 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchButton, null, null, null, clickListener2)
            clearIcon.setOnClickListener(clickListener)
        }
        // The RecyclerView must already hold a LocationsAdapter for the cast; a missing UI state
        // submits null.
        if ((dirty and 0x19L) != 0L) {
            clearIcon.setImageResource(iconRes)
            loadingStateHolder1.setVisibility(if (!showEmpty) 8 else 0)
            (citiesList.getAdapter() as LocationsAdapter).submitList(countries)
        }
        // The included binding gets its call on every pass, whatever the mask holds.
        toolbar.L()
    }

    override fun N(): Boolean {
        synchronized(this) {
            if (dirtyState != 0L) {
                return true
            }
        }
        // With no local flags pending, the answer comes from the included binding's N.
        return toolbar.N()
    }

    override fun O() {
        synchronized(this) {
            // Replaces the mask with full-rebind flag 16, then resets the included binding as
            // well.
            dirtyState = 16L
        }
        toolbar.O()
        T()
    }

    /**
     * Local id 0 sets UI-state flag 1, id 1 goes to onChangeLocationsState (flag 2), and id 2 goes
     * to onChangeQuery (flag 4). Only fieldId 0 marks anything dirty.
     */
    override fun R(obj: Any?, localFieldId: Int, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false
                }
                return onChangeQuery(fieldId)
            }
            return onChangeLocationsState(fieldId)
        }
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                dirtyState = dirtyState or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Passes the same lifecycle owner to the included binding.
     */
    override fun U(owner: androidx.lifecycle.LifecycleOwner?) {
        super.U(owner)
        toolbar.U(owner)
    }

    fun onChangeLocationsState(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyState = dirtyState or 2L
                return true
            }
        }
        return false
    }

    fun onChangeQuery(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyState = dirtyState or 4L
                return true
            }
        }
        return false
    }

    /**
     * Clearing the query makes the searchQuery flow emit, which marks flag 4 for the next pass.
     */
    override fun onClick() {
        val viewModel: LocationsViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.searchQuery.value = ""
        }
    }

    companion object {
        private val sIncludes = IncludedLayouts(7)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Root slot 0 includes layout_loading, whose binding lands in slot 5.
            sIncludes.setIncludes(0, arrayOf("layout_loading"), intArrayOf(5), intArrayOf(R.layout.layout_loading))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.btnFastConnect, 6)
        }
    }
}
