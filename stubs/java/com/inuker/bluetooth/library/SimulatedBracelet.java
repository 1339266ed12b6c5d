// Stand-in for the bracelet itself: a simulated band that advertises, answers ProtocolWriter's commands and reports steps, heart rate and sleep.
package com.inuker.bluetooth.library;

import com.zhuoting.health.util.Tools;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SimulatedBracelet {

    static final String NAME = "ZT-Band";
    static final String ADDRESS = "C8:0F:10:78:03:E8";
    static final int RSSI = -58;

    private static final int STATUS_OK = 0;
    private static final int STATUS_REFUSED = 1;
    private static final int[][] SLEEP_STAGES = {{2, 60}, {1, 90}, {2, 120}, {1, 75}, {2, 150}};

    private final ByteArrayOutputStream mPending = new ByteArrayOutputStream();
    /** Each alarm: open, type, hour, minute, mask, snooze. */
    private final List<int[]> mAlarms = new ArrayList<>();
    /** The settings it keeps (long-sit, heart-rate, language, brightness, ...) and the last find request: payload by group and command. */
    private final Map<Integer, byte[]> mSettings = new HashMap<>();

    static byte[] scanRecord() {
        byte[] name = NAME.getBytes(Charset.forName("US-ASCII"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x02, 0x01, 0x06}, 0, 3);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        byte[] maker = {0x07, (byte) 0xFF, 0x10, 0x78, 0x03, (byte) 0xE8, 0x00, 0x01};
        out.write(maker, 0, maker.length);
        return out.toByteArray();
    }

    void reset() {
        mPending.reset();
    }

    /** Takes written bytes, which may be pieces of a packet, and returns the answers to every packet completed. */
    List<byte[]> receive(byte[] value) {
        List<byte[]> answers = new ArrayList<>();
        mPending.write(value, 0, value.length);
        byte[] data = mPending.toByteArray();
        int start = 0;
        while (data.length - start >= 4) {
            int total = (data[start + 2] & 0xFF) | ((data[start + 3] & 0xFF) << 8);
            if (total < 6) {
                start = data.length;
                break;
            }
            if (data.length - start < total) {
                break;
            }
            byte[] payload = Arrays.copyOfRange(data, start + 4, start + total - 2);
            handle(data[start] & 0xFF, data[start + 1] & 0xFF, payload, answers);
            start += total;
        }
        mPending.reset();
        mPending.write(data, start, data.length - start);
        return answers;
    }

    private void handle(int group, int cmd, byte[] p, List<byte[]> answers) {
        if (group == 0x01 && cmd == 0x01) {
            answers.add(packet(group, cmd, addAlarm(u(p, 0), u(p, 1), u(p, 2), u(p, 3), u(p, 4), u(p, 5))));
        } else if (group == 0x01 && cmd == 0x02) {
            answers.add(packet(group, cmd, removeAlarm(u(p, 0), u(p, 1)) ? STATUS_OK : STATUS_REFUSED));
        } else if (group == 0x01 && cmd == 0x03) {
            removeAlarm(u(p, 0), u(p, 1));
            answers.add(packet(group, cmd, addAlarm(u(p, 2), u(p, 3), u(p, 4), u(p, 5), u(p, 6), u(p, 7))));
        } else if (group == 0x01 && cmd == 0x04) {
            ByteArrayOutputStream out = start(group, cmd);
            out.write(mAlarms.size());
            for (int[] alarm : mAlarms) {
                for (int v : alarm) {
                    out.write(v);
                }
            }
            answers.add(Tools.makeSend(out.toByteArray()));
        } else if (group == 0x02 && cmd == 0x00) {
            answers.add(packet(group, cmd, 87, 1, 6));
        } else if (group == 0x02 && cmd == 0x01) {
            ByteArrayOutputStream out = start(group, cmd);
            byte[] name = NAME.getBytes(Charset.forName("US-ASCII"));
            out.write(name, 0, name.length);
            answers.add(Tools.makeSend(out.toByteArray()));
        } else if (group == 0x03 && cmd == 0x02) {
            answers.add(packet(group, cmd, STATUS_OK));
            if (u(p, 0) == 1) {
                answers.add(steps());
            }
        } else if (group == 0x05 && cmd == 0x00) {
            answers.add(sleep());
        } else if (group == 0x05 && (cmd == 0x01 || cmd == 0x02)) {
            answers.add(heartRates(cmd == 0x02));
        } else {
            if ((group == 0x01 && cmd >= 0x05 && cmd <= 0x0C) || (group == 0x03 && cmd == 0x00)) {
                mSettings.put((group << 8) | cmd, p);
            } else if (group == 0x01 && cmd == 0x0D) {
                mSettings.clear();
            }
            answers.add(packet(group, cmd, STATUS_OK));
        }
    }

    /** The payload last written for a setting command, or null. */
    byte[] setting(int group, int cmd) {
        byte[] p = mSettings.get((group << 8) | cmd);
        return p == null ? null : p.clone();
    }

    private int addAlarm(int open, int type, int hour, int minute, int mask, int snooze) {
        for (int[] alarm : mAlarms) {
            if (alarm[2] == hour && alarm[3] == minute) {
                return STATUS_REFUSED;
            }
        }
        mAlarms.add(new int[]{open, type, hour, minute, mask, snooze});
        return STATUS_OK;
    }

    private boolean removeAlarm(int hour, int minute) {
        for (int i = 0; i < mAlarms.size(); i++) {
            if (mAlarms.get(i)[2] == hour && mAlarms.get(i)[3] == minute) {
                mAlarms.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Walks steadily through the day: six steps a minute since midnight. */
    private byte[] steps() {
        Calendar now = Calendar.getInstance();
        int steps = (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) * 6;
        ByteArrayOutputStream out = start(0x06, 0x00);
        int32(out, steps);
        int32(out, steps * 7 / 10);
        int32(out, steps / 25);
        return Tools.makeSend(out.toByteArray());
    }

    /** One night from 22:30 yesterday to 06:45 today. */
    private byte[] sleep() {
        Calendar begin = midnight(-1);
        begin.set(Calendar.HOUR_OF_DAY, 22);
        begin.set(Calendar.MINUTE, 30);
        int minutes = 0;
        for (int[] stage : SLEEP_STAGES) {
            minutes += stage[1];
        }
        long beginSeconds = begin.getTimeInMillis() / 1000;
        ByteArrayOutputStream out = start(0x05, 0x00);
        out.write(1);
        int32(out, (int) beginSeconds);
        int32(out, (int) (beginSeconds + minutes * 60L));
        out.write(SLEEP_STAGES.length);
        for (int[] stage : SLEEP_STAGES) {
            int seconds = stage[1] * 60;
            out.write(stage[0]);
            out.write(seconds & 0xFF);
            out.write(seconds >> 8);
        }
        return Tools.makeSend(out.toByteArray());
    }

    /** Today: a sample every half hour until now; history: from yesterday's midnight until now, one an hour. */
    private byte[] heartRates(boolean today) {
        long from = midnight(today ? 0 : -1).getTimeInMillis() / 1000;
        long to = System.currentTimeMillis() / 1000;
        int step = today ? 1800 : 3600;
        List<long[]> samples = new ArrayList<>();
        for (long t = from, k = 0; t <= to; t += step, k++) {
            samples.add(new long[]{t, today ? 62 + (k * 7) % 25 : 60 + (k * 11) % 30});
        }
        ByteArrayOutputStream out = start(0x05, today ? 0x02 : 0x01);
        out.write(samples.size() & 0xFF);
        out.write(samples.size() >> 8);
        for (long[] sample : samples) {
            int32(out, (int) sample[0]);
            out.write((int) sample[1]);
        }
        return Tools.makeSend(out.toByteArray());
    }

    private static Calendar midnight(int dayOffset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static ByteArrayOutputStream start(int group, int cmd) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(group);
        out.write(cmd);
        return out;
    }

    private static byte[] packet(int group, int cmd, int... payload) {
        ByteArrayOutputStream out = start(group, cmd);
        for (int v : payload) {
            out.write(v);
        }
        return Tools.makeSend(out.toByteArray());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v & 0xFF);
        out.write((v >> 8) & 0xFF);
        out.write((v >> 16) & 0xFF);
        out.write((v >> 24) & 0xFF);
    }

    private static int u(byte[] p, int i) {
        return i < p.length ? p[i] & 0xFF : 0;
    }
}
