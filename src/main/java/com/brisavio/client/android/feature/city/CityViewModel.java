/*
 * Holds the server-list use case and a state flow of servers for the cities dialog.
 */
package com.brisavio.client.android.feature.city;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.usecase.GetServerListUseCase;




public final class CityViewModel extends ViewModel {

    public final GetServerListUseCase getServerOfCountryUseCase;

    /**
     * Starts as the empty list, so a new collector gets an empty value before anything else is
     * emitted.
     */
    public final MutableStateFlow serversState;

    public CityViewModel(GetServerListUseCase getServerOfCountryUseCase) {
        super();
        this.getServerOfCountryUseCase = getServerOfCountryUseCase;
        this.serversState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }

}
