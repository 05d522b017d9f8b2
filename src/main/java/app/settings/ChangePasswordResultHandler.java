package app.settings;

import android.view.View;

import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.jvm.SuspendLambda;
import app.events.BooleanValue;
import app.fragment.FragmentBinding;
import app.functions.Function2;
import app.lang.Unit;
import app.messages.AppStrings;
import app.results.ResultKt;
import app.ui.base.MessageUiState;
import app.ui.base.SnackbarStyle;
import app.ui.base.TextState;
import app.ui.binding.LoginBindingBase;
import ui.locations.SnackbarHelper;
import app.ui.snackbar.SnackbarHandle;
import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.setting.child_settings.ChangePasswordFragment;
import com.brisavio.client.android.ui.activity.MainViewModel;
import crypto.stream.Intrinsics;

/**
 * Handles each change-password result sent to the fragment; only a value equal to Boolean.TRUE
 * does anything.
 */
public final class ChangePasswordResultHandler extends SuspendLambda implements Function2 {

    public Object result;
    public final ChangePasswordFragment fragment;

    public ChangePasswordResultHandler( ChangePasswordFragment changePasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changePasswordFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The fragment is shared; each instance holds one emitted result.
        ChangePasswordResultHandler changePasswordFragment$watchResult$1$1 = new ChangePasswordResultHandler(this.fragment, continuation);
        changePasswordFragment$watchResult$1$1.result = obj;
        return changePasswordFragment$watchResult$1$1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ChangePasswordResultHandler changePasswordFragment$watchResult$1$1 = (ChangePasswordResultHandler) create((BooleanValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        changePasswordFragment$watchResult$1$1.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BooleanValue booleanValue = (BooleanValue) this.result;
        // A false or null value leaves the form and its contents untouched.
        if (Intrinsics.areEqual(booleanValue.getValue(), Boolean.TRUE)) {
            int i = ChangePasswordFragment.DEFAULT_STATE;
            ChangePasswordFragment changePasswordFragment = this.fragment;
            // When the binding's mHasPendingRebind flag is set, the change-password success text
            // is used, otherwise the set-password one.
            String string = changePasswordFragment.getString(((LoginBindingBase) changePasswordFragment.getBinding()).mHasPendingRebind ? R.string.text_change_password_success : R.string.text_set_password_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            FragmentBinding fragmentBaseBinding = changePasswordFragment.parentBinding;
            // The parent binding's root is preferred; without a parent binding the snackbar falls
            // back to this fragment's own root.
            View view = fragmentBaseBinding != null ? fragmentBaseBinding.rootView : null;
            if (view == null) {
                view = changePasswordFragment.getBinding().root;
            }
            Intrinsics.checkNotNull(view);
            int i2 = AppStrings.SNACKBAR_DURATION;
            SnackbarHandle loginBaseFragment$showMessage$1 = SnackbarHelper.show(view, new MessageUiState(SnackbarStyle.Success, new TextState(string)));
            if (loginBaseFragment$showMessage$1 != null) {
                loginBaseFragment$showMessage$1.dismiss();
            }
            // All three fields are emptied after success, so the submitted email and passwords do
            // not stay on screen.
            LoginBindingBase fragmentRegisterBinding = (LoginBindingBase) changePasswordFragment.getBinding();
            fragmentRegisterBinding.emailEdit.setText("");
            fragmentRegisterBinding.passwordEdit.setText("");
            fragmentRegisterBinding.retypePasswordEdit.setText("");
            ((MainViewModel) changePasswordFragment.mainViewModel.getValue()).refreshLocations();
        }
        return Unit.INSTANCE;
    }
}
