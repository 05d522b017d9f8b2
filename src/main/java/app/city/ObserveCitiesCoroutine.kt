/*
 * Collects the city view model's serversState, read through the fragment's cityViewModel holder,
 * and hands each emitted list to one CitiesUpdateCollector made for the fragment.
 */
package app.city

import com.brisavio.client.android.feature.city.CitiesDialogFragment
import com.brisavio.client.android.feature.city.CityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started by CitiesDialogFragment in its lifecycle scope: hands each city list to the adapter. */
class ObserveCitiesCoroutine(private val fragment: CitiesDialogFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; this form only lets callers that pass one build the same
     * coroutine.
     */
    constructor(fragment: CitiesDialogFragment, continuation: Continuation<*>?) : this(fragment)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = CitiesUpdateCollector(fragment, null) as suspend (Any?) -> Unit
        (fragment.cityViewModel.value as CityViewModel).serversState.collect { collector(it) }
    }
}
