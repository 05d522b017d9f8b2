/*
 * Holds the user, app-usage-time and version-check use cases for the splash flow, and records at
 * construction whether a cached user exists.
 */
package com.brisavio.client.android.feature.splash;

import app.auth.usecase.GetUserUseCase;
import app.ui.base.MessageViewModel;
import app.usecase.CheckLatestVersionUseCase;
import app.usecase.TimeUsingAppUseCase;

import crypto.stream.m_2;

public final class SplashViewModel extends MessageViewModel {
    public final CheckLatestVersionUseCase appUseCase;
    public final boolean hasUserInfo;
    public final GetUserUseCase userInfoUseCase;
    public final TimeUsingAppUseCase timeUsingAppUseCase;

    public SplashViewModel(
            GetUserUseCase getUserUseCase,
            TimeUsingAppUseCase timeUsingAppUseCase,
            CheckLatestVersionUseCase checkLatestVersionUseCase) {
        m_2.k(getUserUseCase, "userInfoUseCase");
        m_2.k(timeUsingAppUseCase, "timeUsingAppUseCase");
        this.userInfoUseCase = getUserUseCase;
        this.timeUsingAppUseCase = timeUsingAppUseCase;
        this.appUseCase = checkLatestVersionUseCase;
        // Computed once in the constructor, so a user cached or cleared later does not change this
        // flag for the life of the view model.
        this.hasUserInfo = getUserUseCase.loadCachedUser() != null;
    }
}
