/*
 * Declares one permission name as a string constant for code to reference.
 */
package me.dradefen.client;

public final class Manifest
{
    public static final class permission
    {
        public static final String HARDWARE_TEST = "android.permission.HARDWARE_TEST";
    }
}
