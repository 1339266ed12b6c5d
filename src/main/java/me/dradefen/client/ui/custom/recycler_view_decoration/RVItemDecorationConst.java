/*
 * Integer codes for horizontal, vertical and grid layout modes, plus -1 for an unknown mode.
 */
package me.dradefen.client.ui.custom.recycler_view_decoration;

public final class RVItemDecorationConst {

    public static final int MODE_UNKNOWN = -1;
    public static final int MODE_HORIZONTAL = 0;
    public static final int MODE_VERTICAL = 1;
    public static final int MODE_GRID = 2;

}
