/*
 * Picks a ROM constant by searching the lowercased manufacturer and brand, joined by a space, for
 * vendor names. The first matching check wins, so their order matters, and anything unmatched is
 * Other.
 */
package me.dradefen.client.util;

import android.os.Build;

import java.util.Locale;

/**
 * 按厂商判断手机定制系统（用于跳转各家的权限设置页）
 */
public class LshOSUtils {

    public enum ROM {
        MIUI, Flyme, EMUI, ColorOS, FuntouchOS, Sony, LG, EUI, SamSung, SmartisanOS, Other
    }

    public static ROM getRomType() {
        // Locale.ROOT keeps the case mapping independent of the device language; a null field
        // becomes "", so name is never null.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        // Example: "Xiaomi" and "Redmi" give "xiaomi redmi", which returns MIUI.
        String name = manufacturer + " " + brand;
        if (name.contains("xiaomi") || name.contains("redmi")) {
            return ROM.MIUI;
        }
        if (name.contains("meizu")) {
            return ROM.Flyme;
        }
        if (name.contains("huawei") || name.contains("honor")) {
            return ROM.EMUI;
        }
        if (name.contains("oppo") || name.contains("realme")) {
            return ROM.ColorOS;
        }
        if (name.contains("vivo")) {
            return ROM.FuntouchOS;
        }
        if (name.contains("sony")) {
            return ROM.Sony;
        }
        // startsWith catches a manufacturer beginning with lg, and " lg" catches a brand beginning
        // with it.
        if (name.contains("lge") || name.contains(" lg") || name.startsWith("lg")) {
            return ROM.LG;
        }
        if (name.contains("letv") || name.contains("leeco")) {
            return ROM.EUI;
        }
        if (name.contains("samsung")) {
            return ROM.SamSung;
        }
        if (name.contains("smartisan")) {
            return ROM.SmartisanOS;
        }
        return ROM.Other;
    }
}
