package app.di;

public abstract class ApiDefaults {
    /**
     * One shared instance, created once when this class is first loaded.
     */
    public static final com.google.android.gms.common.api.internal.a_2 defaultStatus = new com.google.android.gms.common.api.internal.a_2(
        23,
        0
    );
}
