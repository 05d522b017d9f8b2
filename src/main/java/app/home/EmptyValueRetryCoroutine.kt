package app.home

import com.brisavio.client.android.feature.home.HomeViewModel

class EmptyValueRetryCoroutine(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        val repository = viewModel.ipInfoUseCase.serverRepository
        val existing = repository.getIpInfo()
        // A null and an empty stored value both trigger a fresh fetch.
        if (existing.isNullOrEmpty()) {
            viewModel.ipInfoUseCase.getIpInfo()
        }
    }
}
