package com.brisavio.client.android.feature.notice;

import app.ui.base.MessageViewModel;

import ext.Flows;

import flow.MutableValue;

import app.usecase.CheckLatestVersionUseCase;

public final class NoticeViewModel extends MessageViewModel {
    public final CheckLatestVersionUseCase noticeUseCase;
    public final MutableValue isAccepted;

    public NoticeViewModel(CheckLatestVersionUseCase checkLatestVersionUseCase) {
        super();
        this.noticeUseCase = checkLatestVersionUseCase;
        // Acceptance starts as false until something sets isAccepted.
        this.isAccepted = Flows.stateOf(Boolean.FALSE);
    }
}
