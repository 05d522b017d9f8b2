/*
 * Shows a list of items as numbered rows, inflating a data-binding layout for new rows and reusing
 * the binding kept in a recycled row's tag.
 */
package app.update

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.brisavio.client.android.R
import app.ui.binding.NumberedTextBaseBinding as ItemUpdateAppFeatureBinding

internal class UpdateFeatureAdapter(context: Context, private val items: List<Any>) :
	ArrayAdapter<Any>(context, 0, items) {
	override fun getView(i: Int, view: View?, parent: ViewGroup): View {
		val binding: ItemUpdateAppFeatureBinding
		val rowView: View

		if (view == null) {
			val inflater = LayoutInflater.from(context)
			binding =
				DataBindingUtil.inflate(inflater, R.layout.item_update_app_feature, parent, false)
			rowView = binding.root
			// Storing the binding in the tag lets the else branch recover it when a row view is
			// passed back for reuse.
			rowView.tag = binding
		} else {
			binding = view.tag as ItemUpdateAppFeatureBinding
			rowView = binding.root
		}

		// Numbers are one-based, so position 0 shows "1."; each item must be a CharSequence or the
		// cast throws.
		binding.numberText.text = "${i + 1}."
		binding.contentText.text = items[i] as CharSequence

		return rowView
	}
}
