package app.login;

import android.os.Parcelable;

import com.brisavio.client.android.util.navigation.Screen;

/**
 * Maps Screen ordinals to switch cases; the screen at ordinal 3 maps to case 1.
 */
public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$com$brisavio$client$android$util$navigation$Screen;

    static {
        // Entries left at 0 mean no case for that screen.
        int[] map = new int[Screen.values().length];
        try {
            Parcelable.Creator<Screen> creator = Screen.CREATOR;
            // If the field is missing at run time, the map stays all zero.
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisavio$client$android$util$navigation$Screen = map;
    }
}
