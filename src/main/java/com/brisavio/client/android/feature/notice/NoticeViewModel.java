/*
 * Keeps the notice use case and an acceptance flag flow that starts false. The constructor's
 * parameter is stored as noticeUseCase despite its version-check name.
 */
package com.brisavio.client.android.feature.notice;

import app.ui.base.MessageViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.usecase.GetNoticeUseCase;

public final class NoticeViewModel extends MessageViewModel {
    public final GetNoticeUseCase noticeUseCase;
    public final MutableStateFlow<Boolean> isAccepted;

    public NoticeViewModel(GetNoticeUseCase checkLatestVersionUseCase) {
        super();
        this.noticeUseCase = checkLatestVersionUseCase;
        this.isAccepted = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
