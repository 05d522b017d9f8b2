package com.brisavio.client.android.feature.city;

import androidx.lifecycle.ViewModel;

import app.usecase.GetServerListUseCase;

import collections.EmptyList;

import flow.MutableStateFlow;

import ktx.Extensions;

public final class CityViewModel extends ViewModel {

    public final GetServerListUseCase getServerOfCountryUseCase;

    public final MutableStateFlow serversState;

    public CityViewModel(GetServerListUseCase getServerOfCountryUseCase) {
        super();
        this.getServerOfCountryUseCase = getServerOfCountryUseCase;
        // Starts as an empty list, never null, so collectors see no servers until a value is
        // published.
        this.serversState = Extensions.mutableStateFlow(EmptyList.INSTANCE);
    }

}
