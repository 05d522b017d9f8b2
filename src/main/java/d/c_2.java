package d;

import a.p_2;

import android.content.Intent;

import crypto.stream.Intrinsics;

public final class c_2 extends o4.a_2 {
    @Override
    public final Object V(Intent intent, int resultCode) {
        return new c.b_2(intent, resultCode);
    }

    @Override
    public final Intent w(p_2 context, Object obj) {
        Intent input = (Intent)obj;
        Intrinsics.k(context, "context");
        Intrinsics.k(input, "input");
        // The caller's intent is returned unchanged, so it is launched exactly as given.
        return input;
    }

    protected c_2() {
        super(0);
    }
}
