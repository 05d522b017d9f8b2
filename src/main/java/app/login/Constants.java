package app.login;

public abstract class Constants {

    /**
     * Single shared instance, created once when the class loads.
     */
    public static final com.google.android.gms.common.api.internal.a_2 defaultStatus = new com.google.android.gms.common.api.internal.a_2(29, 0);
}
