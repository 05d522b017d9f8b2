/*
 * Inflates the subclass's data-binding layout as the activity content. When the subclass returns a
 * view model, its messages are shown as snackbars on the root view while the activity is started.
 */
package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import locationlist.SnackbarFactory

/**
 * Activity base: sets the data-binding layout [getLayoutId] as content and shows the messages of
 * [getViewModel] (if any) on its root.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    open fun getViewModel(): MessageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData-bound expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        val viewModel = getViewModel() ?: return
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { event ->
                    val message = event.contentIfNotHandled ?: return@collect
                    SnackbarFactory.make(binding.root, message)?.show()
                }
            }
        }
    }
}
