/*
 * Keeps the connect dialog's UI state in a state flow that starts in single-node list mode; the
 * options dialog binds this view model into its layout.
 */
package com.brisavio.client.android.feature.options_dialog;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.base.MessageViewModel;


import app.nav.ConnectOptionsUiState;
import app.nav.NodeListMode;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds connect dialog state: selected node mode.
 */
public final class ConnectOptionsViewModel extends MessageViewModel {

    public final MutableStateFlow locationMode =
        StateFlowKt.MutableStateFlow(
            new ConnectOptionsUiState(
                NodeListMode.Single
            )
        );

}
