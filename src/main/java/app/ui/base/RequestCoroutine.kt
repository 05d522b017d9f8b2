/*
 * Runs one view-model request as a coroutine body: it raises the loading flag when showDialog is
 * set, runs the block, sends failures to handleError and always lowers the flag again.
 */
package app.ui.base

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of MessageViewModel.launchRequest: shows loading when asked, runs the request and
 * hands any failure to handleError.
 */
class RequestCoroutine(
    private val showDialog: Boolean,
    private val viewModel: MessageViewModel,
    private val block: Function1<Continuation<Unit>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With showDialog false the loading flow is never touched, so the request runs without a
        // progress indicator.
        if (showDialog) viewModel.loading.value = true
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend () -> Unit).invoke()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; without this, cancelling the
            // scope would show up as an error message.
            if (e is kotlinx.coroutines.CancellationException) throw e
            viewModel.handleError(e)
        } finally {
            // This runs on success, on failure and on cancellation, so loading never stays true
            // after the block ends.
            if (showDialog) viewModel.loading.value = false
        }
    }
}
