/*
 * Reacts to each change-password result event, and only an event whose value equals Boolean.TRUE
 * does anything. On success it shows a success snackbar, clears the email, password and retype
 * fields, and asks the shared MainViewModel to refresh locations. Any other value, false included,
 * leaves the screen untouched. invoke copies the handler with the event, then runs the body
 * straight through without suspending.
 */
package app.settings;

import android.view.View;

import app.ui.base.MessageUiState;
import app.ui.base.SnackbarStyle;
import app.ui.base.TextState;
import app.ui.binding.LoginBindingBase;
import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.setting.child_settings.ChangePasswordFragment;
import com.brisavio.client.android.ui.activity.MainViewModel;
import crypto.stream.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import event.Event;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import locationlist.SnackbarFactory;
import com.google.android.material.snackbar.Snackbar;

public final class ChangePasswordResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Event passed to create; invokeSuspend casts it back.
     */
    public Object result;
    public final ChangePasswordFragment fragment;

    public ChangePasswordResultHandler( ChangePasswordFragment changePasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changePasswordFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ChangePasswordResultHandler changePasswordFragment$watchResult$1$1 = new ChangePasswordResultHandler(this.fragment, continuation);
        changePasswordFragment$watchResult$1$1.result = obj;
        return changePasswordFragment$watchResult$1$1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an Event fails here with ClassCastException.
        ChangePasswordResultHandler changePasswordFragment$watchResult$1$1 = (ChangePasswordResultHandler) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        changePasswordFragment$watchResult$1$1.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the event is read.
        ResultKt.throwOnFailure(obj);
        Event booleanValue = (Event) this.result;
        // Only a value equal to Boolean.TRUE passes. Every other payload skips straight to
        // returning Unit.
        if (Intrinsics.areEqual(booleanValue.value, Boolean.TRUE)) {
            ChangePasswordFragment changePasswordFragment = this.fragment;
            // When the binding's hasPassword flag is set, the change-password success text
            // is used, otherwise the set-password one.
            String string = changePasswordFragment.getString(((LoginBindingBase) changePasswordFragment.getBinding()).hasPassword ? R.string.text_change_password_success : R.string.text_set_password_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The parent fragment's view is preferred; without a parent the snackbar falls back to
            // this fragment's own root.
            View view = changePasswordFragment.getParentFragment() != null ? changePasswordFragment.getParentFragment().getView() : null;
            if (view == null) {
                view = changePasswordFragment.getBinding().getRoot();
            }
            Intrinsics.checkNotNull(view);
            Snackbar loginBaseFragment$showMessage$1 = SnackbarFactory.make(view, new MessageUiState(SnackbarStyle.Success, new TextState(string)));
            // SnackbarFactory.make can hand back null, so the message is shown only when a
            // snackbar was actually built.
            if (loginBaseFragment$showMessage$1 != null) {
                loginBaseFragment$showMessage$1.show();
            }
            // The binding is cast to LoginBindingBase again here, so a binding of another type
            // fails with ClassCastException, as it would at the text lookup above.
            LoginBindingBase fragmentRegisterBinding = (LoginBindingBase) changePasswordFragment.getBinding();
            fragmentRegisterBinding.etEmail.setText("");
            fragmentRegisterBinding.etPassword.setText("");
            fragmentRegisterBinding.etRetypePassword.setText("");
            ((MainViewModel) changePasswordFragment.mainViewModel.getValue()).refreshLocations();
        }
        // Unit is returned whether or not the event was a success.
        return Unit.INSTANCE;
    }
}
