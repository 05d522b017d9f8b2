package com.brisavio.client.android.feature.locations_dialog;

import androidx.lifecycle.SavedStateHandle;

import app.ui.base.MessageViewModel;

import com.bumptech.glide.c_2;

import common.Utils;

import dispatch.CoroutineBuilders;

import ext.Flows;

import flow.MutableValue;

import items.LocationItem;

import java.util.LinkedHashMap;

import ui.locations.LocationsUiState;

import app.vpn.flow.LocationsFlowCollector;

import app.usecase.GetRecommendLocationUseCase;

import util.NullChecks;

public final class LocationsViewModel extends MessageViewModel {
    public final MutableValue selectedLocation;
    public final MutableValue searchQuery;
    public final MutableValue uiState3;
    public final GetRecommendLocationUseCase recommendLocationUseCase;
    public final boolean includeRecommend;

    public LocationsViewModel(GetRecommendLocationUseCase getRecommendLocationUseCase, SavedStateHandle savedStateHandle) {
        super();
        NullChecks.checkNotNullParameter(getRecommendLocationUseCase, "getRecommendLocationUseCase");
        NullChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.recommendLocationUseCase = getRecommendLocationUseCase;
        LinkedHashMap storedValues = savedStateHandle.a;
        Object stored;
        try {
            stored = storedValues.get("EXTRA_INCLUDE_RECOMMEND");
        } catch (ClassCastException e) {
            // A stored value of the wrong type is removed and treated as absent
            storedValues.remove("EXTRA_INCLUDE_RECOMMEND");
            Utils.discard(savedStateHandle.c.remove("EXTRA_INCLUDE_RECOMMEND"));
            savedStateHandle.d.remove("EXTRA_INCLUDE_RECOMMEND");
            stored = null;
        }
        Boolean includeRecommend = (Boolean) stored;
        // A missing or null flag gives false, so includeRecommend is true only when the caller
        // stored true.
        this.includeRecommend = includeRecommend != null ? includeRecommend.booleanValue() : false;
        MutableValue locationState = Flows.stateOf(LocationItem.DEFAULT);
        this.selectedLocation = locationState;
        MutableValue queryState = Flows.stateOf("");
        this.searchQuery = queryState;
        // The initial UI state repeats the starting values of selectedLocation and searchQuery
        // (DEFAULT and an empty string), so all three agree before the collector first emits.
        this.uiState3 = Flows.stateOf(new LocationsUiState(false, LocationItem.DEFAULT, ""));
        // Launched after every field is set, since the collector receives this view model.
        CoroutineBuilders.launch(c_2.x(this), null, 0, new LocationsFlowCollector(this, null), 3);
    }
}
