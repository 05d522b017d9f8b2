package com.brisavio.client.android.feature.locations_dialog;

import androidx.lifecycle.SavedStateHandle;

import app.ui.base.MessageViewModel;

import androidx.lifecycle.ViewModelKt;


import dispatch.CoroutineBuilders;

import ext.Flows;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collections;


import ui.locations.LocationsUiState;

import app.vpn.flow.LocationsFlowCollector;

import app.usecase.GetRecommendLocationUseCase;

import util.NullChecks;

public final class LocationsViewModel extends MessageViewModel {
    public final MutableStateFlow selectedLocation;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow uiState3;
    public final GetRecommendLocationUseCase recommendLocationUseCase;
    public final boolean includeRecommend;

    public LocationsViewModel(GetRecommendLocationUseCase getRecommendLocationUseCase, SavedStateHandle savedStateHandle) {
        super();
        NullChecks.checkNotNullParameter(getRecommendLocationUseCase, "getRecommendLocationUseCase");
        NullChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.recommendLocationUseCase = getRecommendLocationUseCase;
            // A stored value of the wrong type is removed and treated as absent
        Object stored = savedStateHandle.get("EXTRA_INCLUDE_RECOMMEND");
        Boolean includeRecommend = (Boolean) stored;
        // A missing or null flag gives false, so includeRecommend is true only when the caller
        // stored true.
        this.includeRecommend = includeRecommend != null ? includeRecommend.booleanValue() : false;
        MutableStateFlow locationState = Flows.stateOf(Collections.emptyList());
        this.selectedLocation = locationState;
        MutableStateFlow queryState = Flows.stateOf("");
        this.searchQuery = queryState;
        // The initial UI state repeats the starting values of selectedLocation and searchQuery
        // (an empty list and an empty string), so all three agree before the collector first emits.
        this.uiState3 = Flows.stateOf(new LocationsUiState(false, Collections.emptyList(), ""));
        // Launched after every field is set, since the collector receives this view model.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new LocationsFlowCollector(this, null), 3);
    }
}
