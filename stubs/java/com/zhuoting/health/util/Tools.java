// Stand-in for the bracelet SDK's Tools: packet framing and the stored notification switches.
package com.zhuoting.health.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Tools {

    private static final String PREFS = "zhuoting_tools";
    private static final String KEY_NOTI = "noti";
    private static final int NOTI_COUNT = 17;

    /**
     * Frames a command as the bracelet reads it: group, command, total length (2 bytes, little
     * endian), the rest of msg, then a CRC-16/CCITT (0x1021, start 0xFFFF) of everything before
     * it, little endian.
     */
    public static byte[] makeSend(byte[] msg) {
        int total = msg.length + 4;
        byte[] packet = new byte[total];
        packet[0] = msg[0];
        packet[1] = msg[1];
        packet[2] = (byte) (total & 0xFF);
        packet[3] = (byte) ((total >> 8) & 0xFF);
        System.arraycopy(msg, 2, packet, 4, msg.length - 2);
        int crc = crc16(packet, total - 2);
        packet[total - 2] = (byte) (crc & 0xFF);
        packet[total - 1] = (byte) ((crc >> 8) & 0xFF);
        return packet;
    }

    private static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    public static List<Integer> readNoti(Context context) {
        String stored = prefs(context).getString(KEY_NOTI, null);
        List<Integer> list = new ArrayList<>();
        if (TextUtils.isEmpty(stored)) {
            for (int i = 0; i < NOTI_COUNT; i++) {
                list.add(0);
            }
            return list;
        }
        for (String value : stored.split(",")) {
            list.add(Integer.parseInt(value));
        }
        return list;
    }

    public static void saveNoti(List<Integer> list, Context context) {
        prefs(context).edit().putString(KEY_NOTI, TextUtils.join(",", list)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
