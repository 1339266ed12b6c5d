/*
 * Declares a toast helper whose body is empty, so calls show nothing.
 */
package com.telriza.testimm.bluetooth;

public class CommonUtils {

    public static void toast(String text){
    }
}
