// Stand-in for the bracelet SDK's ProtocolWriter: builds the commands the bracelet understands, as framed byte arrays.
package com.zhuoting.health.write;

import android.text.TextUtils;

import com.zhuoting.health.bean.ClockInfo;
import com.zhuoting.health.bean.LongSitInfo;
import com.zhuoting.health.util.Tools;

import java.util.Calendar;

/**
 * Every packet, sent or received, is framed by {@link Tools#makeSend}: group, command, total
 * length (2 bytes LE), payload, CRC-16 (2 bytes LE). Commands longer than 20 bytes may be written
 * in 20-byte pieces; the length field joins them again. Multi-byte numbers are little endian,
 * times are epoch seconds, weekday masks have bit 0 for Monday up to bit 6 for Sunday.
 *
 * <p>Commands (group cmd: payload):
 * 01 00 time: year(2) month day hour minute second;
 * 01 01 add alarm: open type hour minute mask snooze;
 * 01 02 delete alarm: hour minute;
 * 01 03 modify alarm: oldHour oldMinute open type hour minute mask snooze;
 * 01 04 query alarms;
 * 01 05 long sit: open sh1 sm1 eh1 em1 sh2 sm2 eh2 em2 gap mask;
 * 01 06 heart-rate monitor: on minutes;
 * 01 07 heart-rate alarm: on max;
 * 01 08 do not disturb: on beginHour beginMinute endHour endMinute;
 * 01 09 lift wrist to light: on;
 * 01 0A notifications: on flags1 flags2;
 * 01 0B language; 01 0C brightness; 01 0D back to defaults;
 * 02 00 base info; 02 01 device name;
 * 03 00 find band: on count interval; 03 01 app exit;
 * 03 02 real-time data upload: on type interval;
 * 03 03 custom text: type titleLength title content;
 * 03 04 message notification: type titleLength title content;
 * 05 00 sleep history; 05 01 heart-rate history; 05 02 today's heart rate: flag.
 *
 * <p>Answers carry the command's group and cmd with a status byte (0 done, 1 refused: an alarm at
 * that time exists already), except:
 * 01 04: count, then per alarm open type hour minute mask snooze;
 * 02 00: battery percent, version major, version minor;
 * 02 01: the name in ASCII;
 * 05 00: count, then per record begin(4) end(4) stageCount, per stage type(1 deep, 2 light) seconds(2);
 * 05 01 and 05 02: count(2), then per sample time(4) rate.
 * After 03 02 with on = 1 the bracelet also sends 06 00: steps(4) metres(4) kilocalories(4).
 */
public class ProtocolWriter {

    private static byte[] command(int group, int cmd, int... payload) {
        byte[] msg = new byte[payload.length + 2];
        msg[0] = (byte) group;
        msg[1] = (byte) cmd;
        for (int i = 0; i < payload.length; i++) {
            msg[i + 2] = (byte) payload[i];
        }
        return Tools.makeSend(msg);
    }

    private static byte[] text(int group, int cmd, byte type, byte[] title, byte[] content) {
        byte[] msg = new byte[4 + title.length + content.length];
        msg[0] = (byte) group;
        msg[1] = (byte) cmd;
        msg[2] = type;
        msg[3] = (byte) title.length;
        System.arraycopy(title, 0, msg, 4, title.length);
        System.arraycopy(content, 0, msg, 4 + title.length, content.length);
        return Tools.makeSend(msg);
    }

    private static int weekMask(String valueArray) {
        int mask = 0;
        if (!TextUtils.isEmpty(valueArray)) {
            for (String day : valueArray.split(",")) {
                day = day.trim();
                if (day.matches("[1-7]")) {
                    mask |= 1 << (Integer.parseInt(day) - 1);
                }
            }
        }
        return mask;
    }

    public static byte[] syncTime() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return command(0x01, 0x00, year & 0xFF, year >> 8, now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                now.get(Calendar.SECOND));
    }

    public static byte[] writeForAlarmSetting(ClockInfo info) {
        return command(0x01, 0x01, info.t_open ? 1 : 0, info.type, info.c_hour, info.c_min,
                weekMask(info.valueArray), info.uplater);
    }

    public static byte[] writeForDeleteAlarm(ClockInfo info) {
        return command(0x01, 0x02, info.c_hour, info.c_min);
    }

    public static byte[] writeForModifyAlarm(ClockInfo oldInfo, ClockInfo newInfo) {
        return command(0x01, 0x03, oldInfo.c_hour, oldInfo.c_min, newInfo.t_open ? 1 : 0, newInfo.type,
                newInfo.c_hour, newInfo.c_min, weekMask(newInfo.valueArray), newInfo.uplater);
    }

    public static byte[] writeForQueryAlarmClock() {
        return command(0x01, 0x04);
    }

    public static byte[] writeForLongSitSetting(LongSitInfo info) {
        return command(0x01, 0x05, info.open ? 1 : 0, info.s_hour1, info.s_min1, info.e_hour1, info.e_min1,
                info.s_hour2, info.s_min2, info.e_hour2, info.e_min2, info.remindGap, weekMask(info.valueArray));
    }

    public static byte[] writeForHeartRateMonitor(byte on, byte minutes) {
        return command(0x01, 0x06, on, minutes);
    }

    public static byte[] writeForHeartRateAlarm(byte on, byte max) {
        return command(0x01, 0x07, on, max);
    }

    public static byte[] writeForDonotDisturbe(byte on, byte beginHour, byte beginMinute, byte endHour, byte endMinute) {
        return command(0x01, 0x08, on, beginHour, beginMinute, endHour, endMinute);
    }

    public static byte[] writeForLeftTheWristToBright(byte on) {
        return command(0x01, 0x09, on);
    }

    public static byte[] writeForNotification(byte on, int flags1, int flags2) {
        return command(0x01, 0x0A, on, flags1, flags2);
    }

    public static byte[] writeForLauguageSetting(byte language) {
        return command(0x01, 0x0B, language);
    }

    public static byte[] writeForBrightnessSetting(byte brightness) {
        return command(0x01, 0x0C, brightness);
    }

    public static byte[] writeForRecoverToDefault() {
        return command(0x01, 0x0D);
    }

    public static byte[] getBaseInfo() {
        return command(0x02, 0x00);
    }

    public static byte[] writeForGetDeviceNameOrVersion() {
        return command(0x02, 0x01);
    }

    public static byte[] writeForFindBand(byte on, byte count, byte interval) {
        return command(0x03, 0x00, on, count, interval);
    }

    public static byte[] writeForAppExit() {
        return command(0x03, 0x01);
    }

    public static byte[] writeForDataUpload(byte on, byte type, byte interval) {
        return command(0x03, 0x02, on, type, interval);
    }

    public static byte[] writeForCustom(byte type, byte[] title, byte[] content) {
        return text(0x03, 0x03, type, title, content);
    }

    public static byte[] writeForInformationNotification(byte type, byte[] title, byte[] content) {
        return text(0x03, 0x04, type, title, content);
    }

    public static byte[] writeForSychronHistorySleepData(byte flag) {
        return command(0x05, 0x00, flag);
    }

    public static byte[] writeForSychronHistoryHRData(byte flag) {
        return command(0x05, 0x01, flag);
    }

    public static byte[] writeForSychronTodayHRData(byte flag) {
        return command(0x05, 0x02, flag);
    }
}
