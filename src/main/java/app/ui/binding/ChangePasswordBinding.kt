/*
 * Binds the change-password screen. mapBindings finds twelve view slots, with the loading layout
 * included at slot 4, and the private constructor passes them to LoginBindingBase. dirtyFlags is
 * the state the methods share: invalidateAll and onFieldChange set bits in it under a lock, and
 * executeBindings reads it, clears it and uses hasPassword to set the email field, the password
 * layout's top margin and the description text. Each pass also runs the included loading binding's
 * pending bindings, and a new lifecycle owner is passed on to that binding.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter.setText
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brisavio.client.android.R
import androidx.databinding.ViewDataBinding.IncludedLayouts

/**
 * Indexes into the array that mapBindings fills: slots 5 to 11 match the ids put into viewIds, and
 * slot 4 is the included loading layout.
 */
class ChangePasswordBinding private constructor(rootView: View, bindings: Array<Any?>) : LoginBindingBase(
    null,
    rootView,
    bindings[6] as AppCompatTextView,
    bindings[11] as AppCompatButton,
    bindings[5] as ConstraintLayout,
    bindings[2] as AppCompatEditText,
    bindings[8] as TextInputEditText,
    bindings[10] as TextInputEditText,
    bindings[3] as TextInputLayout,
    bindings[4] as LayoutLoadingBinding,
    bindings[1] as TextView
) {

    constructor(rootView: View) : this(rootView, bindings(rootView))

    companion object {

        private val includes: IncludedLayouts?
        private val viewIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.container, 5)
            put(R.id.btn_back, 6)
            put(R.id.txt_des_change_password, 7)
            put(R.id.edt_new_password, 8)
            put(R.id.et_retype_new_password_layout, 9)
            put(R.id.edt_retype_new_pasword, 10)
            put(R.id.btn_save, 11)
        }

        // The count of 12 must cover the highest slot read, which is bindings[11].
        private fun bindings(rootView: View): Array<Any?> = mapBindings(
            rootView,
            12,
            includes,
            viewIds
        )

        init {
            val includedLayouts = IncludedLayouts(12)
            includedLayouts.setIncludes(
                0,
                arrayOf("layout_loading"),
                intArrayOf(4),
                intArrayOf(R.layout.layout_loading)
            )
            includes = includedLayouts
        }
    }

    /**
     * Starts with every bit set, but the invalidateAll call at the end of init replaces this with
     * 0x4 before any binding pass.
     */
    @JvmField var dirtyFlags: Long = -1L

    init {
        etEmail.tag = null
        passwordLayout.tag = null
        setContainedBinding(loadingBinding)

        val frameLayout = bindings[0] as FrameLayout
        frameLayout.tag = null
        descriptionText.tag = null

        rootView.setTag(R.id.dataBinding, this)
        // Runs last in init, so the view tags and the contained binding are in place before the
        // first rebind is requested.
        invalidateAll()
    }

    override fun executeBindings() {
        // Reading and clearing the flags inside one lock means a change signalled during this pass
        // sets fresh bits and causes another pass, instead of being wiped out.
        var pendingDirtyFlags = synchronized(this) {
            val currentFlags = dirtyFlags
            dirtyFlags = 0
            currentFlags
        }

        val viewModelHasSocialAuthenticatedUser = hasPassword
        // After construction the flags are 0x4, and 0x4 and 0x6 is 0x4, so the first pass applies
        // all three values.
        val isNotEmpty6 = (pendingDirtyFlags and 0x6L) != 0L

        var visibility = 0
        var dimension = 0.0f
        var string: String? = null

        if (isNotEmpty6) {
            // Only the local copy of the flags is updated here
            val flagsUpdate = if (viewModelHasSocialAuthenticatedUser) {
                pendingDirtyFlags or 0x10L or 0x40L
            } else {
                pendingDirtyFlags or 0x8L or 0x20L
            }
            pendingDirtyFlags = if (viewModelHasSocialAuthenticatedUser) {
                flagsUpdate or 0x100L
            } else {
                flagsUpdate or 0x80L
            }

            // Worked case: when hasPassword is true the result is VISIBLE (0), the dp_18 margin
            // and text_change_password; when it is false the result is GONE (8), dp_24 and
            // text_set_password.
            visibility = if (viewModelHasSocialAuthenticatedUser) 0 else 8
            val dimenId = if (viewModelHasSocialAuthenticatedUser) R.dimen.dp_18 else R.dimen.dp_24
            // getDimension returns pixels as a float, and toInt below cuts off the fraction.
            dimension = passwordLayout.resources.getDimension(dimenId)
            val stringId = if (viewModelHasSocialAuthenticatedUser) {
                R.string.text_change_password
            } else {
                R.string.text_set_password
            }
            string = descriptionText.resources.getString(stringId)
        }

        // This uses the same mask as the block above, so the defaults of 0, 0f and null never
        // reach the views.
        if ((pendingDirtyFlags and 0x6L) != 0L) {
            etEmail.visibility = visibility
            // The cast needs the parent to supply MarginLayoutParams. Assigning layoutParams back
            // makes the view lay out again with the new margin.
            val layoutParams = passwordLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = dimension.toInt()
            passwordLayout.layoutParams = layoutParams
            setText(descriptionText, string)
        }

        // Runs even when this binding's own flags were zero, so changes in the loading include
        // still get applied.
        loadingBinding?.executePendingBindings()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        // Pending work in the included loading binding also counts as pending here.
        if (loadingBinding?.hasPendingBindings() == true) return true
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting 0x4 alone is enough to pass the 0x6 test in executeBindings.
            dirtyFlags = 0x4L
        }
        loadingBinding?.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                // Only fieldId 0 marks the binding dirty. Any other id is reported back as not
                // handled.
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        loadingBinding?.setLifecycleOwner(lifecycleOwner)
    }
}
