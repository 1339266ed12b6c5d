// Stand-in for UMeng's SnsPlatform: one entry of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public String mKeyword;
}
