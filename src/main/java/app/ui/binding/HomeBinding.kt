/*
 * Binds the home screen's views to a HomeViewModel. K reads a dirty-flag mask, pulls the
 * usage-time and UI-state flows from the view model, and derives resource ids and flags from them.
 * It then pushes those values into the connect button, bottom navigation, location map, flag
 * images and texts. R and onChangeUiState set dirty flags when a registered flow changes, and N
 * reports whether any are still pending. O, called at the end of init, resets the mask to the
 * full-rebind flag, so the first K pass also attaches the content frame's click listener, whose
 * clicks come back through onClick.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat as k_2
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.home.ConnectScreenState
import app.home.HomeUiState
import app.home.ViewAttributeSetter
import app.vpn.data.NodeType
import callback.OnClickCallback
import com.google.android.material.imageview.ShapeableImageView
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeViewModel
import com.brisavio.client.android.util.custom.BottomNavAnimation
import com.brisavio.client.android.util.custom.ButtonConnectView
import com.brisavio.client.android.util.custom.CardGlowView
import com.brisavio.client.android.util.custom.LocationView
import event.ConnectionTypeEvent as ConnectType
import event.ConnectTypeMulti
import event.ConnectTypeSingle
import extensions.loadImage as setImage
import extensions.setTextColorRes
import extensions.setVisibleAnimated
import eightbitlab.com.blurview.BlurView
import retry.ConnectState
import ui.locations.SnackbarHelper

/**
 * Each slot of bindings is cast to the view type the base class expects at that position. Slot 0
 * holds the root ConstraintLayout, and slots 17 to 19 are the ones registered in sViewsWithIds.
 */
class HomeBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) : HomeBindingBase(
    null,
    view,
    bindings[6] as BlurView,
    bindings[5] as BottomNavAnimation,
    bindings[7] as ButtonConnectView,
    bindings[18] as CoordinatorLayout,
    bindings[17] as FrameLayout,
    bindings[19] as CardGlowView,
    bindings[13] as AppCompatImageView,
    bindings[4] as LocationView,
    bindings[9] as ShapeableImageView,
    bindings[10] as ShapeableImageView,
    bindings[1] as AppCompatTextView,
    bindings[14] as AppCompatImageView,
    bindings[15] as AppCompatImageView,
    bindings[16] as FrameLayout,
    bindings[12] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
), OnClickCallback {
    // Bit 0: usage time flow, bit 1: UI state flow, bit 3: full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Built in init with id 1 so that content-frame clicks reach onClick; K attaches it only on a
     * full-rebind pass.
     */
    @JvmField
    val clickListener: callback.OnClickListenerAdapter

    init {
        blurView.setTag(null)
        bottomNav.setTag(null)
        connectButton.setTag(null)
        imageView.setTag(null)
        locationView.setTag(null)
        avatarImage.setTag(null)
        flagImage.setTag(null)
        valueText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        iconStart.setTag(null)
        iconEnd.setTag(null)
        contentFrame.setTag(null)
        divider.setTag(null)
        statusText.setTag(null)
        subtitleText.setTag(null)
        footerText.setTag(null)
        titleText.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so that it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this)
        clickListener = callback.OnClickListenerAdapter(this, 1)
        // mDirtyFlags starts at -1, with every bit set; O narrows it to the full-rebind flag 8
        // before the first pass.
        O()
    }

    /**
     * The root view yields a 20-slot array, and indices 0 to 19 match the casts in the primary
     * constructor.
     */
    constructor(view: View) : this(view, u0.i_2.Q(view, 20, null, sViewsWithIds))

    override fun K() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val homeViewModel: HomeViewModel? = this.viewModel
        var fastestVisibility = 0
        var marginRes = 0
        var statusTextRes = 0
        var actionTextRes = 0
        var statusColorRes = 0
        var connectType: ConnectType? = null
        var connectState: ConnectState? = null
        var boardingState: ConnectScreenState? = null
        var usageTime = 0L
        // 0xf is the union of both masks below; with no matching bit, every local keeps its
        // default.
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd includes usage flag 1 and full-rebind flag 8, so usage time is re-read on either
            // of them.
            if ((dirtyFlags and 0xdL) != 0L) {
                val usageLive = if (homeViewModel != null) homeViewModel.usageTime else null
                // Registering under local id 0 sends later emissions to R with localFieldId 0,
                // which sets flag 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, usageLive)
                // A missing view model or value leaves usageTime at 0, which is the not-started
                // case handled at the end of K.
                val usage = usageLive?.value as Long?
                usageTime = usage ?: 0L
            }
            // 0xe includes UI-state flag 2 and full-rebind flag 8.
            if ((dirtyFlags and 0xeL) != 0L) {
                val uiState = homeViewModel?.uiState2
                // Local id 1 routes UI-state emissions to onChangeUiState.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, uiState)
                val value = uiState?.value as HomeUiState?
                if (value != null) {
                    val state = value.connectState
                    // Only CONNECTED gets the green status colour; every other state uses red.
                    statusColorRes = if (state == ConnectState.CONNECTED) R.color.green_0c8445 else R.color.red_C22517
                    // A single connection has no target flag margin; a multi connection uses
                    // dp_10, which is converted to pixels further down.
                    marginRes = when (value.typeConnect) {
                        is ConnectTypeSingle -> 0

                        is ConnectTypeMulti -> R.dimen.dp_10

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Ordinals 0 to 2 pick the action label; for example, ordinal 2 gives
                    // touch_to_stop. Any higher ordinal throws.
                    actionTextRes = when (state.ordinal) {
                        0 -> R.string.touch_to_connect

                        1 -> R.string.connecting

                        2 -> R.string.touch_to_stop

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The footer status text uses the same ordinal mapping; for example, ordinal 0
                    // gives vpn_not_connected.
                    statusTextRes = when (value.connectState.ordinal) {
                        0 -> R.string.vpn_not_connected

                        1 -> R.string.connecting

                        2 -> R.string.vpn_connected

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The fastest-location badge is shown only for a single fastest node.
                    val type = value.typeConnect
                    if (type is ConnectTypeSingle) {
                        if (type.location?.itemType != NodeType.TYPE_FASTEST) {
                            // 8 is View.GONE; the default of 0 keeps the badge visible.
                            fastestVisibility = 8
                        }
                    } else {
                        fastestVisibility = 8
                    }
                    connectType = value.typeConnect
                    connectState = value.connectState
                    boardingState = value.boardingState
                }
            }
        }
        // This is computed outside the masked block, so it stays false when no UI state was read.
        val isConnected = connectState == ConnectState.CONNECTED
        if ((dirtyFlags and 0xeL) != 0L) {
            // HIDE removes the blur overlay; every other boarding state shows it.
            blurView.setVisibility(if (boardingState == ConnectScreenState.HIDE) 8 else 0)
            val isSingle = connectType is ConnectTypeSingle
            // When connectType is single or multi, exactly one of the two bottom-nav items ends up
            // selected.
            bottomNav.setItemHomeSelected(isSingle)
            val isMulti = connectType is ConnectTypeMulti
            bottomNav.setItemMultiNodeSelected(isMulti)
            bottomNav.setConnected(isConnected)
            // A missing state falls back to NOT_CONNECTED for the button.
            connectButton.setConnectState(connectState ?: ConnectState.NOT_CONNECTED)
            imageView.setVisibility(fastestVisibility)

            val drawRunnable = locationView.drawRunnable
            val animationHandler = locationView.animationHandler
            // When disconnected, both node overlays are cleared and the pending draw callback is
            // cancelled, so the map stops animating.
            if (!isConnected) {
                locationView.isMultiNodeShown = false
                locationView.isSingleNodeShown = false
                animationHandler.removeCallbacks(drawRunnable)
                locationView.invalidate()
            } else if (isSingle) {
                val location = (connectType as ConnectTypeSingle).location
                if (location != null) {
                    locationView.setCoordinatesSingleNode(location)
                }
            } else if (isMulti) {
                val multiNode = (connectType as ConnectTypeMulti).multiNode
                if (multiNode != null) {
                    val entry = multiNode.entryNode
                    if (entry != null) {
                        val exit = multiNode.exitNode
                        locationView.entryLocation = entry
                        locationView.exitLocation = exit
                        // The multi path is drawn only when an entry node exists, while the exit
                        // may be null. Removing the callback before posting leaves a single
                        // drawRunnable queued.
                        locationView.isMultiNodeShown = true
                        animationHandler.removeCallbacks(drawRunnable)
                        animationHandler.post(drawRunnable)
                        locationView.invalidate()
                    }
                }
            }

            // Only a multi connection supplies an entry flag for avatarImage.
            val entryFlag: String? = if (isSingle) {
                ""
            } else if (isMulti) {
                (connectType as ConnectTypeMulti).multiNode?.entryNode?.flagIcon
            } else {
                throw NoWhenBranchMatchedException()
            }
            avatarImage.setImage(entryFlag ?: "")

            // The exit flag comes from the single location or from the multi exit node; a null
            // value is replaced before loading.
            val exitFlag: String? = if (isSingle) {
                (connectType as ConnectTypeSingle).location?.flagIcon
            } else if (isMulti) {
                (connectType as ConnectTypeMulti).multiNode?.exitNode?.flagIcon
            } else {
                throw NoWhenBranchMatchedException()
            }
            flagImage.setImage(exitFlag ?: "")

            // Animates the flag's start margin to the margin of the current connect type.
            val targetMargin = if (marginRes != 0) flagImage.getResources().getDimensionPixelSize(marginRes) else 0
            // The animation starts from the current marginStart, or 0 when the params carry no
            // margins. For example, switching from multi to single animates from dp_10 pixels down
            // to 0 over 200 ms.
            val layoutParams = flagImage.getLayoutParams()
            val leftMargin = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0
            SnackbarHelper.intAnimator(intArrayOf(leftMargin, targetMargin), 200L, ViewAttributeSetter(flagImage as View, 1)).start()

            // The value text fades with the connection state over 1000 ms.
            valueText.setVisibleAnimated(isConnected, 1000L)
            // Each onboarding icon shows only for its own boarding state, with a 300 ms animation.
            iconStart.setVisibleAnimated(boardingState == ConnectScreenState.BUTTON_CONNECT, 300L)
            iconEnd.setVisibleAnimated(boardingState == ConnectScreenState.SELECT_COUNTRY, 300L)
            contentFrame.setVisibility(if (boardingState == ConnectScreenState.HIDE) 8 else 0)

            var locationTitle: String?
            if (isSingle) {
                val single = connectType as ConnectTypeSingle
                val citiesCount = single.location?.cities?.size ?: 0
                // A location with more than one city is titled with the chosen city's name, empty
                // when unset; one or zero cities use the single_location string.
                if (citiesCount > 1) {
                    locationTitle = single.city?.cityName
                    if (locationTitle == null) {
                        locationTitle = ""
                    }
                } else {
                    locationTitle = k_2.getString(divider.getContext(), R.string.single_location)
                }
            } else if (isMulti) {
                locationTitle = (connectType as ConnectTypeMulti).multiNode?.entryNode?.name
                // For example, entry name X gives the via string, a space, then X. A blank name is
                // kept as it is, and null falls to the unknown string below.
                if (locationTitle != null && !locationTitle.isBlank()) {
                    locationTitle = k_2.getString(divider.getContext(), R.string.via) + " " + locationTitle
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
            divider.setText(locationTitle ?: k_2.getString(divider.getContext(), R.string.unknown))

            // The background is transparent under HIDE and gray in every other boarding state.
            statusText.setBackgroundColor(
                if (boardingState == ConnectScreenState.HIDE) 0 else statusText.getContext().getColor(R.color.gray_F7F7FB)
            )
            statusText.setVisibility(if (boardingState == ConnectScreenState.HIDE) 0 else 8)
            statusText.setText(actionTextRes)

            val exitName: String? = if (isSingle) {
                (connectType as ConnectTypeSingle).location?.name
            } else if (isMulti) {
                (connectType as ConnectTypeMulti).multiNode?.exitNode?.name
            } else {
                throw NoWhenBranchMatchedException()
            }
            subtitleText.setText(exitName ?: k_2.getString(subtitleText.getContext(), R.string.unknown))

            footerText.setText(statusTextRes)
            // The footer colour follows the green or red choice made from connectState.
            footerText.setTextColorRes(statusColorRes)
        }
        // Flag 8 is set only by O and by the initial -1, so the listener is attached on the first
        // pass and after a full invalidation.
        if ((dirtyFlags and 8L) != 0L) {
            contentFrame.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // A zero usage time shows the prompt in regular 14sp gray; anything else shows the
            // elapsed time in bold 16sp black.
            val notStarted = usageTime == 0L
            val fontRes = if (notStarted) R.font.pjs_regular_400 else R.font.pjs_bold_700
            val colorRes = if (notStarted) R.color.gray_5A5A61 else R.color.black_000000
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP.
            titleText.setTextSize(2, if (notStarted) 14f else 16f)
            val context = titleText.getContext()
            titleText.setTypeface(
                if (context.isRestricted()) null else androidx.core.content.res.ResourcesCompat.getFont(context, fontRes)
            )
            titleText.setTextColorRes(colorRes)
            titleText.setText(if (notStarted) {
                titleText.getContext().getString(R.string.start_a_vpn_connection_for_online_security)
            } else {
                // For example, 3725000 ms gives 3725 s, then 1 hour with a remainder of 125, so 2
                // minutes and 5 seconds, shown as 01:02:05.
                val totalSeconds = usageTime / 1000L
                val hours = totalSeconds / 3600L
                val remainder = totalSeconds % 3600L
                val minutes = remainder / 60L
                val seconds = totalSeconds % 60L
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            })
        }
    }

    /**
     * Reports whether any dirty flag is still waiting for K.
     */
    override fun N(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the whole mask with full-rebind flag 8 rather than OR-ing it in, then calls T.
     */
    override fun O() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        T()
    }

    /**
     * localFieldId 0 is the usage flow and 1 is the UI state. Only fieldId 0 marks anything dirty;
     * every other combination returns false.
     */
    override fun R(obj: Any?, localFieldId: Int, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            return onChangeUiState(fieldId)
        }
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Sets UI-state flag 2, which K's 0xe mask picks up.
     */
    fun onChangeUiState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Ordinal 1 advances to SELECT_COUNTRY and ordinal 2 to HIDE. Any other state, or a null view
     * model, leaves buttonState unchanged.
     */
    override fun onClick() {
        val homeViewModel: HomeViewModel? = this.viewModel
        if (homeViewModel != null) {
            val screenState = homeViewModel.buttonState
            val next = when ((screenState.value as ConnectScreenState).ordinal) {
                1 -> ConnectScreenState.SELECT_COUNTRY

                2 -> ConnectScreenState.HIDE

                else -> return
            }
            screenState.value = next
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These map layout ids to the binding slots 17 to 19 used by the constructor casts.
            sViewsWithIds.put(R.id.coverBotNav, 17)
            sViewsWithIds.put(R.id.cdLayout, 18)
            sViewsWithIds.put(R.id.cvNational, 19)
        }
    }
}
