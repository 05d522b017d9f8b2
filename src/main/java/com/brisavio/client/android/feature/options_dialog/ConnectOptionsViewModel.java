package com.brisavio.client.android.feature.options_dialog;

import app.ui.base.MessageViewModel;

import flow.StateFlowValue;

import app.nav.ConnectOptionsUiState;
import app.nav.NodeListMode;

import util.FragmentExtensions;

/**
 * Holds connect dialog state: selected node mode.
 */
public final class ConnectOptionsViewModel extends MessageViewModel {

    /**
     * The initial state is NodeListMode.Single and stays so until something sets another mode.
     */
    public final StateFlowValue locationMode =
        FragmentExtensions.getMutableStateFlow(
            new ConnectOptionsUiState(
                NodeListMode.Single
            )
        );

}
