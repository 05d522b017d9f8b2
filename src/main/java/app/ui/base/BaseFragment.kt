package app.ui.base

import androidx.databinding.ViewDataBinding

/** The name under which the home and locations screens extend [BaseViewModelFragment]. */
abstract class BaseFragment<VB : ViewDataBinding, VM : MessageViewModel> : BaseViewModelFragment<VB, VM>() {
    /** Re-checks the network state; the home screen does it before connecting. */
    open fun refreshConnectivity() {}
}
