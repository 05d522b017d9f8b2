/*
 * Serves as one ActivityResultContract with two behaviours, chosen by u at construction. With u 0,
 * it requests one runtime permission from a String and yields a Boolean. Any other u launches an
 * IntentSenderRequest and yields an ActivityResult. getSynchronousResult lets the permission case
 * skip the launch when the permission is already granted. Otherwise createIntent builds the launch
 * intent and parseResult turns the reply into the result.
 */
package d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import crypto.stream.Intrinsics;

public final class b_2 extends ActivityResultContract {
    /**
     * 0 selects the single-permission behaviour. Every other value selects the intent-sender
     * behaviour in each switch below.
     */
    public final int u;

    public b_2(int u) {
        super();
        this.u = u;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (this.u) {
            case 0:
                // Wraps the one permission in a one-element array, because the request action
                // takes a String array under the permissions extra.
                String input = (String)obj;
                Intrinsics.k(context, "context");
                Intrinsics.k(input, "input");
                String[] permissions = {input};
                Intent requestIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                Intrinsics.j(requestIntent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return requestIntent;
            default:
                // Packs the IntentSenderRequest into the launch intent. An options bundle carried
                // by the fill-in intent is lifted out first.
                IntentSenderRequest request = (IntentSenderRequest)obj;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.getFillInIntent();
                if (fillInIntent != null) {
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    Bundle bundle = bundleExtra;
                    if (bundleExtra != null) {
                        // Move the options bundle from the fill-in intent to the request intent.
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundle);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fill-in intent has the fragment flag set to true, the request
                        // is rebuilt with a null fill-in intent. The sender, flags mask and flag
                        // values are kept.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.getIntentSender();
                            Intrinsics.k(intentSender, "intentSender");
                            request = new IntentSenderRequest(intentSender, null, request.getFlagsMask(), request.getFlagsValues());
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.u) {
            case 0:
                Object result = Boolean.FALSE;
                // A null intent or any result code other than RESULT_OK leaves the
                // result false.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    // Granted if any entry of the result array reports a grant.
                    boolean granted = false;
                    // An array of [-1, 0] gives true at the second entry, because 0 is
                    // PackageManager.PERMISSION_GRANTED. A missing or empty array leaves false.
                    if (grantResults != null) {
                        int length = grantResults.length;
                        int index = 0;
                        while (true) {
                            if (index < length) {
                                boolean isGranted = grantResults[index] == 0;
                                if (!isGranted) {
                                    index++;
                                } else {
                                    granted = isGranted;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    result = granted;
                }
                return result;
            default:
                // Every non-zero u passes the result code and data through unchanged.
                return new ActivityResult(resultCode, intent);
        }
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object input) {
        SynchronousResult result;
        switch (this.u) {
            case 0:
                String permission = (String)input;
                Intrinsics.k(context, "context");
                Intrinsics.k(permission, "input");
                // Any result of checkSelfPermission other than 0 (granted) leaves the result null.
                boolean granted = ContextCompat.checkSelfPermission(context, permission) == 0;
                // A null return makes the caller go through createIntent and launch the request. A
                // non-null result is delivered at once.
                result = null;
                if (granted) {
                    result = new SynchronousResult(Boolean.TRUE);
                }
                break;
            default:
                Intrinsics.k(context, "context");
                // The intent-sender case never has an immediate answer, so it always launches.
                result = null;
                break;
        }
        return result;
    }
}
