/*
 * Maps manufacturer and brand to a ROM constant, checking vivo, then OPPO and realme, Xiaomi and
 * Redmi, Huawei and Honor, then Meizu. The first hit wins, and anything else is Other. realme,
 * Redmi and Honor are matched only in the brand, so a brand of "honor" returns EMUI unless an
 * earlier check matched.
 */
package me.dradefen.client.util;

import android.os.Build;

import java.util.Locale;

/**
 * 判断手机厂商定制系统
 */
public class OSUtils {

    public enum ROM {
        MIUI, EMUI, Flyme, ColorOS, FuntouchOS, Other
    }

    public static ROM getRomType() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        if (manufacturer.contains("vivo") || brand.contains("vivo")) {
            return ROM.FuntouchOS;
        }
        if (manufacturer.contains("oppo") || brand.contains("oppo") || brand.contains("realme")) {
            return ROM.ColorOS;
        }
        if (manufacturer.contains("xiaomi") || brand.contains("xiaomi") || brand.contains("redmi")) {
            return ROM.MIUI;
        }
        if (manufacturer.contains("huawei") || brand.contains("huawei") || brand.contains("honor")) {
            return ROM.EMUI;
        }
        if (manufacturer.contains("meizu") || brand.contains("meizu")) {
            return ROM.Flyme;
        }
        return ROM.Other;
    }
}
