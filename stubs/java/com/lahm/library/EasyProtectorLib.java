// Stand-in for EasyProtector's EasyProtectorLib: emulator and Xposed checks from the device's own traits.
package com.lahm.library;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

public class EasyProtectorLib {

    private static final String[] QEMU_FILES = {
            "/system/bin/qemu-props",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/dev/goldfish_pipe",
            "/system/bin/nox-prop",
            "/system/bin/ttVM-prop",
            "/system/bin/microvirt-prop",
            "/system/bin/androVM-prop",
            "/fstab.vbox86",
            "/ueventd.vbox86.rc",
    };

    private static final String[] XPOSED_CLASSES = {
            "de.robv.android.xposed.XposedHelpers",
            "de.robv.android.xposed.XposedBridge",
    };

    private EasyProtectorLib() {
    }

    public static boolean checkIsRunningInEmulator() {
        int suspect = 0;
        String hardware = lower(Build.HARDWARE) + " " + lower(getProperty("ro.hardware"));
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")
                || hardware.contains("nox") || hardware.contains("ttvm")) {
            return true;
        }
        if ("1".equals(getProperty("ro.kernel.qemu")) || "1".equals(getProperty("ro.boot.qemu"))) {
            return true;
        }
        for (String path : QEMU_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        String fingerprint = lower(Build.FINGERPRINT);
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("vbox") || fingerprint.contains("test-keys")) {
            suspect++;
        }
        String model = lower(Build.MODEL);
        if (model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")
                || model.contains("sdk_gphone")) {
            suspect++;
        }
        String product = lower(Build.PRODUCT);
        if (product.equals("sdk") || product.startsWith("sdk_") || product.contains("_sdk")
                || product.contains("emulator") || product.contains("simulator") || product.contains("vbox")) {
            suspect++;
        }
        if (lower(Build.MANUFACTURER).contains("genymotion")) {
            suspect++;
        }
        if (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic")) {
            suspect++;
        }
        if (cpuInfoLooksVirtual()) {
            suspect++;
        }
        return suspect >= 2;
    }

    public static boolean checkIsXposedExist() {
        for (String name : XPOSED_CLASSES) {
            try {
                ClassLoader.getSystemClassLoader().loadClass(name);
                return true;
            } catch (ClassNotFoundException | Error ignored) {
                // not present
            }
        }
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().startsWith("de.robv.android.xposed")) {
                return true;
            }
        }
        return new File("/system/framework/XposedBridge.jar").exists();
    }

    private static boolean cpuInfoLooksVirtual() {
        File cpuInfo = new File("/proc/cpuinfo");
        if (!cpuInfo.canRead()) {
            return false;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(cpuInfo))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String l = line.toLowerCase();
                if (l.contains("goldfish") || l.contains("ranchu")) {
                    return true;
                }
            }
        } catch (IOException ignored) {
            // unreadable: no evidence
        }
        return false;
    }

    private static String getProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception | Error e) {
            return "";
        }
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }
}
