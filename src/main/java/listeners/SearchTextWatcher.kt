package listeners

import androidx.databinding.InverseBindingListener
import app.ui.binding.LocationsBaseBinding
import app.ui.binding.LocationsDialogBindingBase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Two-way search text: writes what the user types in the search field of a locations binding
 * back into its view model's searchQuery.
 */
class SearchTextWatcher(private val binding: Any, private val sourceId: Int) : InverseBindingListener {
    override fun onChange() {
        val (field, viewModel) = when (binding) {
            is LocationsBaseBinding -> binding.searchButton to binding.viewModel
            is LocationsDialogBindingBase -> binding.searchButton to binding.viewModel
            else -> return
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel?.searchQuery as MutableStateFlow<Any?>?)?.value = field.text?.toString()
    }
}
