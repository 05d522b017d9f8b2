package app.register;

import android.os.Parcelable;

import com.brisavio.client.android.util.navigation.Screen;

// Maps Screen ordinals to the case numbers used when navigating back from the check account screen.
public abstract class ScreenIndexMap {
    public static final int[] $SwitchMap$com$brisavio$client$android$util$navigation$Screen;

    static {
        int[] map = new int[Screen.values().length];
        // Only ordinal 3 maps to 1; every other ordinal stays 0.
        try {
            Parcelable.Creator<Screen> creator = Screen.CREATOR;
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisavio$client$android$util$navigation$Screen = map;
    }
}
