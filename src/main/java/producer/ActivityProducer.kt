package producer

import androidx.fragment.app.Fragment

/** The activity's view-model store (kind 8) or default factory (other kinds), for activity-scoped view models. */
class ActivityProducer(private val kind: Int, private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any =
        if (kind == 8) fragment.requireActivity().viewModelStore else fragment.requireActivity().defaultViewModelProviderFactory
}
