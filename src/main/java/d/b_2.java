package d;

import a.p_2;

import a6.g_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import c.l_2;

import d0.k_2;

import f1.u0_2;

import crypto.stream.Intrinsics;

/**
 * u selects the behaviour. 0 handles a single permission given as a String, and every other value
 * handles a request object carrying an IntentSender.
 */
public final class b_2 extends o4.a_2 {
    public final int u;

    public b_2(int u) {
        super();
        this.u = u;
    }

    @Override
    public final Intent w(p_2 context, Object obj) {
        switch (this.u) {
            case 0:
                String input = (String)obj;
                Intrinsics.k(context, "context");
                Intrinsics.k(input, "input");
                String[] permissions = {input};
                // The extra holds an array, so the single permission is wrapped in a one-element
                // array.
                Intent requestIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                Intrinsics.j(requestIntent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return requestIntent;
            default:
                l_2 request = (l_2)obj;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.b;
                if (fillInIntent != null) {
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    Bundle bundle = bundleExtra;
                    if (bundleExtra != null) {
                        // Move the options bundle from the fill-in intent to the request intent.
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundle);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // With this flag set, the request is rebuilt with null in place of the
                        // fill-in intent, keeping the sender and the other two values.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.a;
                            Intrinsics.k(intentSender, "intentSender");
                            request = new l_2(intentSender, null, request.c, request.d);
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                if (u0_2.J(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
        }
    }

    @Override
    public final Object V(Intent intent, int resultCode) {
        switch (this.u) {
            case 0:
                Object result = Boolean.FALSE;
                // -1 is Activity.RESULT_OK. A null intent or any other result code leaves the
                // result false.
                if (intent != null && resultCode == -1) {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    // Granted if any entry of the result array reports a grant.
                    boolean granted = false;
                    if (grantResults != null) {
                        int length = grantResults.length;
                        int index = 0;
                        while (true) {
                            if (index < length) {
                                // 0 is PackageManager.PERMISSION_GRANTED.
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
                return new c.b_2(intent, resultCode);
        }
    }

    @Override
    public final g_2 E(p_2 context, Object input) {
        g_2 result;
        switch (this.u) {
            case 0:
                String permission = (String)input;
                Intrinsics.k(context, "context");
                Intrinsics.k(permission, "input");
                // The result is non-null only when the permission is already held. Otherwise null
                // is returned.
                boolean granted = k_2.checkSelfPermission(context, permission) == 0;
                result = null;
                if (granted) {
                    result = new g_2(Boolean.TRUE);
                }
                break;
            default:
                // For every non-zero u the result is always null.
                Intrinsics.k(context, "context");
                result = null;
                break;
        }
        return result;
    }
}
