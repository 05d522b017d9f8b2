package notice

import com.brisavio.client.android.feature.notice.NoticeFragment
import util.collectFlow
import coroutines.job.a0_2

class NoticeCollectLauncher(private val fragment: NoticeFragment) {
    suspend fun launch() {
        a0_2.W(fragment) {
            val noticeViewModel = fragment.noticeViewModel
            // Each isAccepted value from the view model goes to the fragment's collector.
            collectFlow(noticeViewModel.isAccepted, fragment.collector)
        }
    }
}
