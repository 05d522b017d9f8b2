/*
 * Runs as a suspend block that collects the view model's isAccepted flow into the fragment's
 * collector, starting again each time the fragment reaches STARTED.
 */
package notice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brisavio.client.android.feature.notice.NoticeFragment
import com.brisavio.client.android.feature.notice.NoticeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class NoticeCollectLauncher(private val fragment: NoticeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val noticeViewModel = fragment.noticeViewModel.value as NoticeViewModel
            // repeatOnLifecycle cancels this collect whenever the fragment falls below STARTED.
            noticeViewModel.isAccepted.collect(fragment.collector)
        }
    }
}
