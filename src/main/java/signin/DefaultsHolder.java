package signin;

public abstract class DefaultsHolder {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final com.google.android.gms.common.api.internal.a_2 defaultRequest =
            new com.google.android.gms.common.api.internal.a_2(25, 0);
}
