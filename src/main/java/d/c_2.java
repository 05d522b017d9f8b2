/*
 * Launches a caller-supplied Intent unchanged and wraps the returned result code and data in an
 * ActivityResult.
 */
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import crypto.stream.Intrinsics;

public final class c_2 extends ActivityResultContract {
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Intent input = (Intent)obj;
        Intrinsics.k(context, "context");
        Intrinsics.k(input, "input");
        return input;
    }

    protected c_2() {
        super();
    }
}
