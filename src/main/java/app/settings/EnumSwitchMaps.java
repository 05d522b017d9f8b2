/*
 * Builds tables at class load that map enum ordinals to case numbers. For KillSwitchMode, ordinals
 * 1, 2 and 3 map to 1, 2 and 3, and ordinal 0 maps to 4. Each write sits in its own try, so a
 * NoSuchFieldError skips only that slot and leaves it 0.
 */
package app.settings;


import model.ServerFilter;
import model.KillSwitchMode;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$options$SwitchState;

    static {
        // Arrays are sized by the enum, so KillSwitchMode needs four constants and ServerFilter five,
        // or the writes below throw.
        int[] mapping = new int[KillSwitchMode.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KillSwitchMode off = KillSwitchMode.OFF;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KillSwitchMode off = KillSwitchMode.OFF;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KillSwitchMode off = KillSwitchMode.OFF;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$options$SwitchState = mapping;
        // The ServerFilter table is filled the same way, with ordinal n giving n + 1; for example
        // ordinal 4 gives 5.
        int[] presetMapping = new int[ServerFilter.values().length];
        try {
            presetMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ServerFilter recommended = ServerFilter.RECOMMENDED;
            presetMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ServerFilter recommended = ServerFilter.RECOMMENDED;
            presetMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ServerFilter recommended = ServerFilter.RECOMMENDED;
            presetMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ServerFilter recommended = ServerFilter.RECOMMENDED;
            presetMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
