// Stand-in for UMeng's ShareBoardConfig: the share board's look.
package com.umeng.socialize.shareboard;

/**
 * The settings are only stored, and nothing here reads them, while UMeng's share board draws with
 * them.
 */
public class ShareBoardConfig {

    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    private int mMenuItemBackgroundShape = BG_SHAPE_CIRCULAR;
    private boolean mCancelButtonVisible = true;
    private boolean mIndicatorVisible = true;
    private String mCancelButtonText;
    private String mTitleText;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        mMenuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        mCancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        mIndicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        mCancelButtonText = text;
        return this;
    }

    public ShareBoardConfig setTitleText(String text) {
        mTitleText = text;
        return this;
    }
}
