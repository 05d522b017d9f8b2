package app.settings;

import app.options.PresetOption;
import app.options.SwitchState;

/**
 * Turns enum ordinals into switch case labels starting at 1; a slot left at 0 matches no case and
 * falls to the default branch.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$options$SwitchState;

    static {
        // Arrays are sized by the enum, so SwitchState needs four constants and PresetOption five,
        // or the writes below throw.
        int[] mapping = new int[SwitchState.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SwitchState off = SwitchState.OFF;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SwitchState off = SwitchState.OFF;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SwitchState off = SwitchState.OFF;
            // Ordinal 0 gets label 4, the last case.
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$options$SwitchState = mapping;
        int[] presetMapping = new int[PresetOption.values().length];
        try {
            presetMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PresetOption recommended = PresetOption.RECOMMENDED;
            presetMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PresetOption recommended = PresetOption.RECOMMENDED;
            presetMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PresetOption recommended = PresetOption.RECOMMENDED;
            presetMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PresetOption recommended = PresetOption.RECOMMENDED;
            presetMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
