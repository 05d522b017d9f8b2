/*
 * Reacts to request states and sign-in activity results for the check-account fragment. A
 * RequestState updates the action button text and the dot loading view; on SUCCESS it first
 * navigates to the register screen with the typed email. For an OK activity result, the ID token
 * is parsed and sent to the fragment's RegisterViewModel through launchRequest with a
 * SignInCoroutine, or the default error message is shown when no token is found.
 */
package app.register;

import android.app.Activity;
import android.view.View;

import signin.SignInResultParser;

import androidx.activity.result.ActivityResult;


import app.ui.binding.DotLoadingBindingBase;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.register.CheckAccountFragment;
import com.brisavio.client.android.feature.register.RegisterViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Handles two kinds of result, chosen by which: 0 takes RequestState updates, any other value
 * takes an ActivityResult.
 */
public final class CheckAccountResultHandler extends Lambda implements Function1 {
  /**
   * Fixed at construction; the caller must pair it with the matching argument type or invoke fails
   * at the cast.
   */
  public final int which;
  public final CheckAccountFragment fragment;

  public CheckAccountResultHandler(CheckAccountFragment checkAccountFragment, int i) {
    super(1);
    this.which = i;
    this.fragment = checkAccountFragment;
  }

  @Override
  // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    // Cleared below for every state except LOADING.
    boolean showLoading = true;
    int i = this.which;
    CheckAccountFragment fragment = this.fragment;
    switch (i) {
      case 0:
        RequestState result = (RequestState) obj;
        s6.m_2.k(result, "result");
        RequestState success = RequestState.SUCCESS;
        // On success the action button is disabled and the trimmed input becomes the email argument;
        // requestFrom is passed on so the register screen keeps the same origin.
        if (result == success) {
          int i2 = CheckAccountFragment.DEFAULT_VALUE;
          ((DotLoadingBindingBase) fragment.getBinding()).actionButton.setEnabled(false);
          // Whitespace around the input is stripped, so "  abc " is passed on as "abc".
          String valueOf = StringsKt.trim(String.valueOf(((DotLoadingBindingBase) fragment.getBinding()).inputEdit.getText())).toString();
          CheckAccountFragmentArgs checkAccountFragmentArgs = (CheckAccountFragmentArgs) fragment.navArgs.getValue();
          fragment.navigate(new ActionCheckAccountFragmentToRegisterFragment(checkAccountFragmentArgs.requestFrom, valueOf));
        }
        // Reached after the success branch as well, so SUCCESS also restores the next label and
        // hides the dots.
        int i3 = CheckAccountFragment.DEFAULT_VALUE;
        DotLoadingBindingBase dotLoadingBindingBase = (DotLoadingBindingBase) fragment.getBinding();
        RequestState loading = RequestState.LOADING;
        String string = result == loading ? "" : fragment.getResources().getString(R.string.next);
        dotLoadingBindingBase.actionButton.setText(string);
        View view = dotLoadingBindingBase.loadingView;
        s6.m_2.j(view, "dotLoading");
        if (result != loading) {
          showLoading = false;
        }
        // The dots show only for LOADING.
        view.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        return unit;
      default:
        ActivityResult result2 = (ActivityResult) obj;
        s6.m_2.k(result2, "result");
        // Any result code other than RESULT_OK is ignored.
        if (result2.getResultCode() == Activity.RESULT_OK) {
          // The injected client must be set for an OK result; when it is null, this path throws
          // instead of returning.
          if (fragment.googleSignClient != null) {
            String token = SignInResultParser.parseIdToken(result2.getData());
            if (token != null) {
              RegisterViewModel viewModel = fragment.getViewModel();
              viewModel.getClass();
              viewModel.launchRequest(new SignInCoroutine(viewModel, token, null), true);
            } else {
              // A result without a token shows an error rather than being dropped.
              fragment.getViewModel().showError(R.string.default_error_msg);
            }
          } else {
            s6.m_2.Y("googleSignClient");
            throw null;
          }
        }
        return unit;
    }
  }
}
