/*
 * Binds the multi-node connect screen. It uses fifteen view slots with no included layouts, seven
 * of them found by id. executeBindings observes connectState from MultiNodeViewModel as local
 * field 0. From one MultiNodeUiState value it sets the connect button state, the entry and exit
 * icons and labels, the recent-connects list and the visibility of that list's container. A state
 * change reaches onFieldChange, which sets bit 0x1 in dirtyFlags under a lock, and the next pass
 * reads and clears the flags. invalidateAll sets 0x4, which the same 0x7 mask covers.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBindingKtx
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.multinode.MultiNodeViewModel
import com.brisavio.domain.model.Location
import extensions.loadImage
import extensions.setTextColorRes
import app.multinode.MultiConnectAdapter
import app.multinode.MultiNodeUiState

class MultiNodeBinding private constructor(rootView: View, bindings: Array<Any?>) :
    MultiNodeBindingBase(
        null,
        rootView,
        bindings[7] as AppCompatButton,
        bindings[11] as LinearLayout,
        bindings[13] as LinearLayout,
        bindings[1] as LinearLayout,
        bindings[3] as AppCompatImageView,
        bindings[5] as AppCompatImageView,
        bindings[2] as RecyclerView,
        bindings[4] as AppCompatTextView,
        bindings[6] as AppCompatTextView
    ) {

    constructor(rootView: View) : this(rootView, bindings(rootView))

    companion object {
        private val viewIds = SparseIntArray()

        private fun bindings(rootView: View): Array<Any?> {
            // The count of 15 must cover the highest slot id, which is 14 for imvNote.
            return mapBindings(rootView, 15, null, viewIds)
        }

        init {
            viewIds.put(R.id.tvRecentConnect, 8)
            viewIds.put(R.id.viewLine, 9)
            viewIds.put(R.id.imvNode1, 10)
            viewIds.put(R.id.containerEntryLocation, 11)
            viewIds.put(R.id.imvNode2, 12)
            viewIds.put(R.id.containerExitLocation, 13)
            viewIds.put(R.id.imvNote, 14)
        }
    }

    /**
     * Starts with every bit set; the invalidateAll call in init narrows this to 0x4.
     */
    @JvmField var dirtyFlags: Long = -1L

    init {
        connectButton.tag = null
        thirdContainer.tag = null
        firstIcon.tag = null
        secondIcon.tag = null
        itemList.tag = null

        val scrollView = bindings[0] as NestedScrollView
        scrollView.tag = null

        firstLabel.tag = null
        secondLabel.tag = null

        rootView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        // The flags are read and cleared in one lock, so a state change during the pass schedules
        // another one.
        val pendingDirtyFlags = synchronized(this) {
            val currentFlags = dirtyFlags
            dirtyFlags = 0
            currentFlags
        }

        val vm: MultiNodeViewModel? = viewModel
        // Despite its name, this flag gates both reading the state and writing the views. 0x7
        // covers the field change bit 0x1 and the invalidateAll bit 0x4.
        val isGoneFlag = (pendingDirtyFlags and 0x7L) != 0L

        var toStringValue: String? = null
        var toStringValue1: String? = null
        var setTrue = 0
        var uiState: MultiNodeUiState? = null
        var reverse: List<Location>? = null
        var toStringValue2: String? = null
        var toStringValue3: String? = null

        if (isGoneFlag) {
            val state = vm?.connectState
            // Observe the state flow as local field 0
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state)
            uiState = state?.value
            val entryLocation = uiState?.entryLocation
            val exitLocation = uiState?.exitLocation
            if (uiState != null) {
                reverse = uiState.recentConnects as List<Location>
                // An empty recentConnects list gives 8 (GONE) for thirdContainer, and any entry
                // gives 0 (VISIBLE). When uiState is null, setTrue stays 0.
                setTrue = if (reverse.count() == 0) 8 else 0
                // The exit name goes to secondLabel and the entry name to firstLabel. The flag
                // icons below follow the same pairing.
                toStringValue2 = exitLocation?.name
                toStringValue3 = entryLocation?.name
            }
            toStringValue = entryLocation?.flagIcon
            toStringValue1 = exitLocation?.flagIcon
        }

        // itemList must already hold a MultiConnectAdapter, since the cast in this block throws
        // otherwise. When uiState is null, null is submitted to it.
        if (isGoneFlag) {
            val colorRes: Int
            // The button is enabled only when both locations are set, with a yellow background and
            // black text. Otherwise it is disabled, with a grey background and half-black text.
            if (uiState != null && uiState.exitLocation != null && uiState.entryLocation != null) {
                connectButton.isEnabled = true
                connectButton.setBackgroundResource(R.drawable.bg_effect_btn_yellow_primary)
                colorRes = R.color.black_000000
            } else {
                connectButton.isEnabled = false
                connectButton.setBackgroundResource(R.drawable.bg_button_disable)
                colorRes = R.color.black_percent_50
            }
            connectButton.setTextColorRes(colorRes)

            thirdContainer.visibility = setTrue
            firstIcon.loadImage(toStringValue)
            secondIcon.loadImage(toStringValue1)

            (itemList.adapter as MultiConnectAdapter).submitList(reverse)
            // A null location name, including when uiState is null, shows the select_location
            // string instead.
            firstLabel.text = toStringValue3
                ?: firstLabel.context.getString(R.string.select_location)
            secondLabel.text = toStringValue2
                ?: secondLabel.context.getString(R.string.select_location)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // There is no included binding here, so only this binding's own flags count as
            // pending.
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting 0x4 alone is enough to pass the 0x7 test.
            this.dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Only fieldId 0 of the connectState flow marks the binding dirty. Other ids
                // return false.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1L
                    }
                    return true
                }
            }
        }
        return false
    }
}
