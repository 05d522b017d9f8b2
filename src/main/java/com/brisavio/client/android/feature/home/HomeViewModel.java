/*
 * Holds the home screen's state as flows: a connection UI state, a usage time, a loading event and
 * a connect-button state. The constructor seeds them with not-connected defaults, picks the button
 * state from the app-use time, and then starts a collector in the view-model scope. The collector
 * receives this view model, so every flow must exist before it is launched.
 */
package com.brisavio.client.android.feature.home;

import app.ui.base.MessageViewModel;

import androidx.lifecycle.ViewModelKt;

import retry.ConnectState;

import dispatch.CoroutineBuilders;

import ext.Flows;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.home.ConnectScreenState;
import app.home.HomeUiState;
import app.home.HomeViewModelCollector;

import event.Event;
import event.ConnectTypeSingle;

import kotlinx.coroutines.Job;

import app.usecase.GetIpInfoUseCase;
import app.usecase.TimeUsingAppUseCase;
import app.usecase.VpnSettingsReader;

import util.NullChecks;

import app.vpn.service.VpnConnectionManager;

public final class HomeViewModel extends MessageViewModel {
    public final GetIpInfoUseCase getIpInfoUseCase;
    public final VpnSettingsReader settingUseCase;
    public final VpnConnectionManager vpnBehaviorManager;
    public Job job;
    public final MutableStateFlow uiState2;
    public final MutableStateFlow usageTime;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow mutableUiState;
    public final MutableStateFlow buttonState;

    public HomeViewModel(
        GetIpInfoUseCase getIpInfoUseCase,
        VpnConnectionManager vpnBehaviorManager,
        VpnSettingsReader settingUseCase,
        TimeUsingAppUseCase timeUsingAppUseCase
    ) {
        super();
        NullChecks.checkNotNullParameter(getIpInfoUseCase, "getIpInfoUseCase");
        NullChecks.checkNotNullParameter(vpnBehaviorManager, "vpnBehaviorManager");
        NullChecks.checkNotNullParameter(settingUseCase, "settingUseCase");
        NullChecks.checkNotNullParameter(timeUsingAppUseCase, "timeUsingAppUseCase");
        this.getIpInfoUseCase = getIpInfoUseCase;
        this.vpnBehaviorManager = vpnBehaviorManager;
        this.settingUseCase = settingUseCase;
        HomeUiState homeUiState = new HomeUiState(
            ConnectState.NOT_CONNECTED,
            new ConnectTypeSingle(null, null),
            ConnectScreenState.HIDE
        );
        this.mutableUiState = Flows.stateOf(homeUiState);
        // uiState2 is the same flow object as mutableUiState, not a copy, so a value set through
        // either one is seen through both.
        this.uiState2 = this.mutableUiState;
        this.usageTime = Flows.stateOf(0L);
        this.isLoading = Flows.stateOf(new Event(Boolean.FALSE));
        this.buttonState = Flows.stateOf(ConnectScreenState.HIDE);
        // The time-use reader is read only here and is not kept as a field.
        long usingTime = timeUsingAppUseCase.getUsingTime(false);
        // The button shows only for a reported time of 1 or less. For example, 0 or 1 gives
        // BUTTON_CONNECT, while 2 leaves it at HIDE.
        if (usingTime <= 1L) {
            this.buttonState.setValue(ConnectScreenState.BUTTON_CONNECT);
        }
        // Launched last so the collector, which is given this, sees every field already assigned.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new HomeViewModelCollector(this, null), 3);
    }
}
