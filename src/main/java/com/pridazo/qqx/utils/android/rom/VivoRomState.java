package com.pridazo.qqx.utils.android.rom;

/**
 * Whether this device runs vivo's ROM, worked out once by SystemIntentUtils and kept here.
 */
public final class VivoRomState {
    public static boolean checked;
    public static boolean isVivoRom;
}
