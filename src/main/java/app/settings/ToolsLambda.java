/*
 * Two-argument function whose id selects one of two unrelated bodies. Id 0 handles a touch in the
 * tools settings fragment and gates it on device sync. Any other id is a fold step over a
 * coroutine context: it compares each element with the one in the target SafeCollector's collect
 * context, counts matches, and rejects an emission from a foreign coroutine.
 */
package app.settings;

import android.view.MotionEvent;
import android.view.View;

import com.brisavio.client.android.feature.setting.child_settings.ToolsSettingFragment;
import com.brisavio.client.android.ui.activity.MainViewModel;

import app.di.RequireSignInDialogAction;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ToolsLambda extends Lambda implements Function2 {
    public final int id;
    public final Object target;

    public ToolsLambda(Object obj, int i) {
        super(2);
        this.target = obj;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With id 0, target must be a ToolsSettingFragment; with any other id, it must be a
        // SafeCollector.
        switch (this.id) {
            case 0:
                View view = (View) obj;
                MotionEvent motionEvent = (MotionEvent) obj2;
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(motionEvent, "<anonymous parameter 1>");
                ToolsSettingFragment toolsSettingFragment = (ToolsSettingFragment) this.target;
                // A synced device gets FALSE and no other action; otherwise the sign-in dialog
                // opens and TRUE is returned, so TRUE always means the dialog was shown.
                if (((Boolean) ((MainViewModel) toolsSettingFragment.mainViewModel.getValue()).isDeviceSynced.getValue()).booleanValue()) {
                    return Boolean.FALSE;
                }
                toolsSettingFragment.requireSignInDialog(new RequireSignInDialogAction());
                return Boolean.TRUE;
            default:
                // intValue is the running count handed in by the fold, and element2 is the
                // collector's element under the same key, or null.
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element element2 = ((SafeCollector) this.target).collectContext.get(key);
                if (key == Job.Key) {
                    Job job = (Job) element2;
                    Job job2 = (Job) element;
                    // Skip scope coroutines until reaching the collecting job or a real parent.
                    while (true) {
                        if (job2 == null) {
                            break;
                        }
                        // Example: a ScopeCoroutine whose parent handle leads to the collecting
                        // job ends the walk on that job and passes the check below; a job that is
                        // not a ScopeCoroutine and is not the collecting job ends on itself and
                        // fails.
                        if (job2 == job || !(job2 instanceof ScopeCoroutine)) {
                            break;
                        }
                        ChildHandle parentHandle = ((JobSupport) job2).getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            job2 = parentHandle.getParent();
                            continue;
                        }
                        job2 = null;
                    }
                    if (job2 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count grows only when the collect context has a job; with none, the
                    // check above passes only if the walk reached null.
                    if (job != null) {
                        intValue++;
                    }
                    return Integer.valueOf(intValue);
                }
                if (element == element2) {
                    intValue++;
                } else {
                    // Example: starting at 0 over three elements, all identical gives 3; a
                    // mismatch at the second gives 1, then MIN_VALUE, then MIN_VALUE + 1, which
                    // stays negative.
                    intValue = Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue);
        }
    }
}
