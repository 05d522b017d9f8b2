/*
 * Holds the state for picking an entry and an exit location for a two-hop connection, exposing
 * recent connections, suggestions and both picks as state flows. Creation launches
 * loadRecentMultiData in the view-model scope. connectMultiNode checks the pair and passes a
 * MultiNodeConnect to an action the caller supplies, so the connect step itself happens outside
 * this class.
 */
package com.brisavio.client.android.feature.multinode

import androidx.lifecycle.viewModelScope
import app.ui.base.MessageViewModel
import com.brisavio.client.android.R
import com.brisavio.domain.model.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.multinode.MultiNodeActions
import app.multinode.loadRecentMultiData
import app.multinode.MultiNodeUiState
import app.usecase.GetMultiNodeConnectUseCase
import app.usecase.SaveConnectMultiNodeUseCase
import app.usecase.vpn.ConnectUseCase
import app.vpn.data.MultiNodeConnect

class MultiNodeViewModel(
    private val recentConnectsUseCase: GetMultiNodeConnectUseCase,
    val saveConnectMultiNodeUseCase: SaveConnectMultiNodeUseCase,
    private val saveCurrentServerUseCase: ConnectUseCase,
) : MessageViewModel() {

    /**
     * Starts with an empty connection list and both nullable parts unset.
     */
    private val _connectState = MutableStateFlow(MultiNodeUiState(emptyList<MultiNodeConnect>(), null, null))
    /**
     * Exposes the same MutableStateFlow object, not a read-only view, so holders of the field can
     * set its value directly; the fields below follow the same pattern.
     */
    @JvmField val connectState = _connectState

    private val _recentConnects = MutableStateFlow<List<MultiNodeConnect>>(listOf())
    @JvmField val recentConnects = _recentConnects

    private val _suggestedLocations = MutableStateFlow<List<Location>>(emptyList())
    @JvmField val suggestedLocations = _suggestedLocations

    private val _fromLocation = MutableStateFlow<Location?>(null)
    @JvmField val fromLocation = _fromLocation

    private val _toLocation = MutableStateFlow<Location?>(null)
    @JvmField val toLocation = _toLocation

    @JvmField var firstLoad: Boolean = true
    @JvmField var isEnabled = true
    @JvmField val connector = saveCurrentServerUseCase

    init {
        viewModelScope.launch {
            loadRecentMultiData()
        }
    }

    /**
     * Replaces the whole list with what the use case returns; it does not merge.
     */
    suspend fun loadRecentConnects() {
        val recentConnects = recentConnectsUseCase.getMultiNodeConnects()
        _recentConnects.value = recentConnects
    }

    fun connectMultiNode(action: MultiNodeActions) {
        // The name check runs before the null check. With both locations unset, null equals null,
        // so the error shows instead of a silent return. Two different locations that share a name
        // are also rejected.
        if (toLocation.value?.name == fromLocation.value?.name) {
            showError(R.string.location_cannot_be_same)
            return
        }
        val entryNode = fromLocation.value
        val exitNode = toLocation.value
        // Reached when exactly one side is set; returns without showing any message.
        if (entryNode == null || exitNode == null) {
            return
        }
        val multiNodeConnect = MultiNodeConnect(entryNode, exitNode)
        action(multiNodeConnect)
    }
}
