package com.pridazo.qqx.utils.android.rom;

/**
 * Whether this device runs OPPO's ROM, worked out once by SystemIntentUtils and kept here.
 */
public final class OppoRomState {
    /**
     * isOppoRom means nothing until checked is true.
     */
    public static boolean checked;
    public static boolean isOppoRom;
}
