/*
 * Shared constants, plus kuangStatus, a mutable static flag that any class can read and change.
 */
package me.dradefen.client.util.step.config;

/**
 * 公共常量
 */
public class Constant {

    /**
     * 列表加载类型：首次加载 / 加载更多
     */
    public static final int IS_FIRST = 0;
    public static final int IS_LOADMORE = 1;

    /**
     * 第三方（微信）登录时，账号未绑定手机号的返回码
     */
    public static final int WX_NOT_BIND = 1115;

    /**
     * 矿场页是否拦截返回键
     */
    public static boolean kuangStatus = false;
}
