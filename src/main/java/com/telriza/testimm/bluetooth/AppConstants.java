/*
 * Integer state codes; BlueToothActivity passes LIST to the refresh layout's showState.
 */
package com.telriza.testimm.bluetooth;

public class AppConstants {
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int LOADING = 3;
    public static final int LIST = 0, ALLOW_PULL_IN_EMPTY_PAGE = 4;
}
