/*
 * Base ViewModel that publishes a loading flag and the current snackbar message through state
 * flows. launchRequest starts a RequestCoroutine in the ViewModel's scope with the block and
 * showDialog flag; handleError, showError and showSuccess each replace uiState with a new Error or
 * Success message.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.brisavio.client.android.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.dispatch.b_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.net.ApiException;
import app.ui.state.SnackbarStyleState;

public abstract class MessageViewModel extends ViewModel {
  public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
  /**
   * Same flow object as loading, not a copy, so a write through either name is seen through both.
   */
  public final MutableStateFlow<Boolean> loadingState = loading;

  /**
   * Starts at Idle with InitState so collectors have a value before any message is set.
   */
  public final MutableStateFlow<SnackbarStyleState> uiState =
      StateFlowKt.MutableStateFlow(
          new SnackbarStyleState(new MessageUiState(SnackbarStyle.Idle, InitState.INSTANCE)));
  public final MutableStateFlow<SnackbarStyleState> uiStateFlow = uiState;

  public final void launchRequest(
      Function1<? super Continuation<? super Unit>, ?> block,boolean showDialog) {
      b_2.launch$default(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            new RequestCoroutine(showDialog,this, block, null),
            3,
            null);
  }

  public final void handleError(final Throwable e) {
    // Only a 400 ApiException with a non-null message shows the server text; e.g. code 400 with
    // "Bad email" yields TextState("Bad email"), while code 500 or a null message falls to
    // default_error_msg.
    if (e instanceof ApiException && ((ApiException) e).code == 400) {
      String msg = e.getMessage();
      if (msg != null) {
        uiState.setValue(
            new SnackbarStyleState(new MessageUiState(SnackbarStyle.Error, new TextState(msg))));
        return;
      }
    }
    showError(R.string.default_error_msg);
  }

  public final void showError(int message) {
    uiState.setValue(
        new SnackbarStyleState(new MessageUiState(SnackbarStyle.Error, new ResState(message))));
  }

  public final void showSuccess(int message) {
    uiState.setValue(
        new SnackbarStyleState(new MessageUiState(SnackbarStyle.Success, new ResState(message))));
  }
}
