package noticeui

import com.brisavio.client.android.feature.notice.NoticeViewModel
import kotlin.coroutines.Continuation

/** The notice's Continue: stores the acceptance, then tells the screen. */
class NoticeAcceptRequest(
    private val viewModel: NoticeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.noticeUseCase.accept()
        viewModel.isAccepted.value = true
    }
}
