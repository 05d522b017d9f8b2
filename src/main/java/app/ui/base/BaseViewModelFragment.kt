package app.ui.base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import locationlist.SnackbarFactory

/**
 * Screen base: inflates the data-binding layout, routes clicks of [getClickTargets] to
 * [onViewClicked] (500 ms debounce, only while resumed), hands the system-bar insets to
 * [applyInsets], and shows the view model's loading state and messages.
 *
 * Subclass hooks: [getLayoutId], [viewModel] (Java: getViewModel()), [initViews], [getClickTargets], [onViewClicked],
 * [observeData] (call super to keep the loading/message collectors), [setLoading], [showProgress],
 * [applyInsets].
 */
abstract class BaseViewModelFragment<VB : ViewDataBinding, VM : MessageViewModel> : Fragment(), View.OnClickListener {
    lateinit var binding: VB

    /** Time of the last accepted click, on the elapsedRealtime clock. */
    @JvmField
    var lastClickTime = 0L

    /** True only between onResume and onPause. */
    @JvmField
    var clickable = false

    abstract fun getLayoutId(): Int

    abstract val viewModel: MessageViewModel

    open fun initViews() {}

    open fun getClickTargets(binding: VB): List<View> = emptyList()

    open fun onViewClicked(view: View) {}

    /** Top and bottom system-bar heights, in pixels. */
    open fun applyInsets(topInset: Int, bottomInset: Int) {}

    open fun setLoading(isLoading: Boolean) {
        showProgress(isLoading)
    }

    open fun showProgress(show: Boolean) {}

    fun navigate(directions: NavDirections) {
        NavHostFragment.findNavController(this).navigate(directions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        for (target in getClickTargets(binding)) target.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            applyInsets(bars.top, bars.bottom)
            insets
        }
        initViews()
        observeData()
    }

    /** Starts the collectors of the view lifecycle; the base ones show loading and messages. */
    open fun observeData() {
        val viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.loading.collect { setLoading(it) } }
                launch {
                    viewModel.uiState.collect { event ->
                        val message = event.contentIfNotHandled ?: return@collect
                        // anchor on the parent fragment's view when there is one
                        SnackbarFactory.make(parentFragment?.view ?: binding.root, message)?.show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        clickable = true
    }

    override fun onPause() {
        super.onPause()
        clickable = false
    }

    final override fun onClick(view: View) {
        if (!clickable) return
        // ignore clicks that follow the previous accepted one within 500 ms
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) return
        lastClickTime = now
        onViewClicked(view)
    }
}
