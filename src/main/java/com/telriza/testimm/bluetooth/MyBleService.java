/*
 * Runs a sticky, unbound service that owns the link to one bracelet at a time. connect registers a
 * disconnect listener, connects through the shared BluetoothClient and then enables notifications;
 * only once notifications are on does isConnected turn true and a connected ConnectBean go out.
 * write sends commands and notes custom-text types so their answers can be matched. Notified bytes
 * are gathered in onReceive, cut into length-prefixed packets, checked by CRC and handed to
 * dispatch, which turns each group and command pair into an event. The receive buffer, the
 * piecewise-write count and the custom-type queue are reset on each new connect and on a
 * disconnect.
 */
package com.telriza.testimm.bluetooth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.telriza.testimm.bluetooth.bean.BaseInfo;
import com.telriza.testimm.bluetooth.bean.ConnectBean;
import com.telriza.testimm.bluetooth.bean.DataBean;
import com.zhuoting.health.bean.ClockInfo;
import com.zhuoting.health.bean.HeartInfo;
import com.zhuoting.health.bean.SleepInfo;
import com.zhuoting.health.bean.SleepMegInfo;
import com.zhuoting.health.bean.StepInfo;
import com.zhuoting.health.util.Tools;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Keeps the connection to the bound bracelet: connects to a MAC, opens its notifications, writes
 * ProtocolWriter's commands and turns each answer into the event its screen subscribes to. The
 * connection state goes out as a greenrobot ConnectBean, parsed answers go out on the tag bus
 * (org.simple.eventbus) under the tags the bracelet screens listen to.
 */
public class MyBleService extends Service {

    private static final String TAG = "MyBleService";

    /**
     * The bracelet's GATT service; answers arrive on NOTIFY_UUID and commands are written to
     * WRITE_UUID.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so
     * getInstance returns null before creation and after destruction.
     */
    private static MyBleService sInstance;

    /**
     * True only after both the connection and the notification setup succeeded; write sends
     * nothing while it is false.
     */
    public boolean isConnected;

    /**
     * MAC of the bracelet currently targeted; connect and notify callbacks whose mac no longer
     * equals it are ignored.
     */
    private String mMac;
    /** Bytes of an answer whose packet is not complete yet. */
    private final ByteArrayOutputStream mReceived = new ByteArrayOutputStream();
    /** Bytes still to come of the command being written in pieces. */
    private int mWriteRemaining;
    /** Types of the custom texts written and not yet answered, oldest first. */
    private final LinkedList<Integer> mCustomTypes = new LinkedList<>();
    /** How many custom text types have been queued so far. */
    private int mCustomAdds;

    /**
     * Reacts only to a disconnect of the current MAC; successful connects are reported through the
     * connect and notify callbacks instead.
     */
    private final BleConnectStatusListener mStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            if (status == Constants.STATUS_DISCONNECTED && mac != null && mac.equalsIgnoreCase(mMac)) {
                onDisconnected();
            }
        }
    };

    public static MyBleService getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent
        // itself is not read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no interface; getInstance is the static way to reach the running service.
        return null;
    }

    @Override
    public void onDestroy() {
        // Drops the listener and the link of the last targeted bracelet, if there was one.
        if (mMac != null) {
            ClientManager.getClient().unregisterConnectStatusListener(mMac, mStatusListener);
            ClientManager.getClient().disconnect(mMac);
        }
        isConnected = false;
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Connects to the bracelet with this MAC and opens its notifications; the outcome is posted
     * as a ConnectBean. A call for the bracelet already connected does nothing.
     */
    public void connect(String mac) {
        // A null or empty MAC is reported as not connected straight away.
        if (TextUtils.isEmpty(mac)) {
            postConnectState(false);
            return;
        }
        // Compared case-insensitively, so the same MAC in other letter case counts as already
        // connected.
        if (isConnected && mac.equalsIgnoreCase(mMac)) {
            Log.i(TAG, "already connected to " + mac);
            return;
        }
        BluetoothClient client = ClientManager.getClient();
        // The old listener is always removed, but the old link gets a disconnect only if it had
        // fully connected; callbacks of an earlier connect are ignored once mMac points elsewhere.
        if (mMac != null) {
            client.unregisterConnectStatusListener(mMac, mStatusListener);
            if (isConnected) {
                client.disconnect(mMac);
                isConnected = false;
            }
        }
        mMac = mac;
        // Partial answers and pending custom types of the previous bracelet must not be read
        // against the new one.
        resetBuffers();
        client.registerConnectStatusListener(mac, mStatusListener);
        client.connect(mac, (code, profile) -> {
            // Exact, case-sensitive match against the MAC targeted now.
            if (!mac.equals(mMac)) {
                return;
            }
            if (code == Constants.REQUEST_SUCCESS) {
                // Connected is not reported yet: that waits until notifications are on, since
                // without them no answer could arrive.
                openNotify(mac);
            } else {
                Log.w(TAG, "connect to " + mac + " failed, code " + code);
                isConnected = false;
                postConnectState(false);
            }
        });
    }

    private void openNotify(String mac) {
        ClientManager.getClient().notify(mac, SERVICE_UUID, NOTIFY_UUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // One notification may hold part of a packet, a whole packet or several; onReceive
                // reassembles them.
                onReceive(value);
            }

            @Override
            public void onResponse(int code) {
                if (!mac.equals(mMac)) {
                    return;
                }
                if (code == Constants.REQUEST_SUCCESS) {
                    isConnected = true;
                    postConnectState(true);
                } else {
                    Log.w(TAG, "notify on " + mac + " failed, code " + code);
                    // A link without notifications cannot receive answers, so it is dropped and
                    // reported as not connected.
                    ClientManager.getClient().disconnect(mac);
                    isConnected = false;
                    postConnectState(false);
                }
            }
        });
    }

    private void onDisconnected() {
        // Only a drop from the connected state posts a ConnectBean, so a link that never came up
        // is not reported again here.
        boolean wasConnected = isConnected;
        isConnected = false;
        resetBuffers();
        if (wasConnected) {
            postConnectState(false);
        }
    }

    /**
     * Writes a command, or one piece of it, to the connected bracelet; nothing is sent while no
     * bracelet is connected.
     */
    public void write(byte[] data) {
        // Null or empty data is dropped silently, before the connection check.
        if (data == null || data.length == 0) {
            return;
        }
        if (!isConnected || mMac == null) {
            Log.w(TAG, "write skipped, no bracelet connected");
            return;
        }
        // trackWrite may append one custom type; if it did, added holds the running add count for
        // it, so the failure callback can still find that entry after later writes queue more.
        int before = mCustomTypes.size();
        trackWrite(data);
        final int added = mCustomTypes.size() > before ? mCustomAdds : -1;
        ClientManager.getClient().write(mMac, SERVICE_UUID, WRITE_UUID, data, code -> {
            if (code != Constants.REQUEST_SUCCESS) {
                Log.w(TAG, "write failed, code " + code);
                // fromEnd counts the types queued after this one: with mCustomAdds 5 and added 3,
                // two came later, so the entry is third from the end; when fewer entries remain
                // the removal is skipped.
                int fromEnd = mCustomAdds - added;
                if (added >= 0 && fromEnd < mCustomTypes.size()) {
                    mCustomTypes.remove(mCustomTypes.size() - 1 - fromEnd);
                }
            }
        });
    }

    /** Notes the type of each custom text begun, so that its answer can be told apart. */
    private void trackWrite(byte[] data) {
        // The rest of a long command comes in headerless pieces that only count down: a 50-byte
        // command sent as 20, 20 and 10 leaves 30, then 10, then 0 bytes expected.
        if (mWriteRemaining > 0) {
            mWriteRemaining = Math.max(0, mWriteRemaining - data.length);
            return;
        }
        if (data.length < 4) {
            return;
        }
        // Header bytes 2 and 3 hold the command's total length, little-endian, header included.
        int total = u(data, 2) | (u(data, 3) << 8);
        mWriteRemaining = Math.max(0, total - data.length);
        // Group 0x03, command 0x03 is a custom text; its first payload byte is the type its answer
        // is matched by.
        if (u(data, 0) == 0x03 && u(data, 1) == 0x03 && data.length > 4) {
            mCustomTypes.add(u(data, 4));
            mCustomAdds++;
        }
    }

    /**
     * Forgets a partial answer, the rest of a piecewise write and the unanswered custom types.
     */
    private void resetBuffers() {
        mReceived.reset();
        mWriteRemaining = 0;
        mCustomTypes.clear();
    }

    private void onReceive(byte[] value) {
        if (value == null) {
            return;
        }
        // New bytes are appended after any partial packet left by earlier notifications.
        mReceived.write(value, 0, value.length);
        byte[] data = mReceived.toByteArray();
        int start = 0;
        // A packet is group, command, a two-byte little-endian total length, the payload and two
        // CRC bytes, so four bytes are needed to read its length and 6 is the smallest valid
        // total.
        while (data.length - start >= 4) {
            int total = u(data, start + 2) | (u(data, start + 3) << 8);
            if (total < 6) {
                Log.w(TAG, "bad packet length " + total);
                // A length below 6 cannot be a packet and gives no way to find the next one, so
                // every buffered byte is dropped.
                start = data.length;
                postSimple("bad packet", "onErrorCommand");
                break;
            }
            // An incomplete packet waits for the next notification: 20 bytes that begin a 30-byte
            // packet all stay buffered.
            if (data.length - start < total) {
                break;
            }
            byte[] packet = Arrays.copyOfRange(data, start, start + total);
            start += total;
            // A packet with a bad CRC is skipped, and the loop goes on with the bytes after it.
            if (!crcMatches(packet)) {
                Log.w(TAG, "bad crc " + toHex(packet));
                postSimple("bad crc", "onErrorCommand");
                continue;
            }
            // The payload is passed on without the 4-byte header and the 2 CRC bytes.
            dispatch(u(packet, 0), u(packet, 1), Arrays.copyOfRange(packet, 4, packet.length - 2));
        }
        // Only the unconsumed tail is kept, so the buffer starts at a packet boundary next time.
        mReceived.reset();
        mReceived.write(data, start, data.length - start);
    }

    /**
     * The message is rebuilt without its length field, as group, command and payload, and passed
     * to Tools.makeSend; the packet passes when the last two bytes of that result equal its own
     * last two.
     */
    private static boolean crcMatches(byte[] packet) {
        byte[] msg = new byte[packet.length - 4];
        msg[0] = packet[0];
        msg[1] = packet[1];
        System.arraycopy(packet, 4, msg, 2, packet.length - 6);
        byte[] expected = Tools.makeSend(msg);
        return expected[expected.length - 2] == packet[packet.length - 2]
                && expected[expected.length - 1] == packet[packet.length - 1];
    }

    private void dispatch(int group, int cmd, byte[] p) {
        // The first payload byte, as a string, is the status of most answers; an empty payload
        // gives "-1".
        String status = String.valueOf(p.length > 0 ? u(p, 0) : -1);
        // Group and command form one key, e.g. group 0x05 with command 0x01 gives 0x0501.
        switch ((group << 8) | cmd) {
            case 0x0100:
                postSimple(status, "onTimeSettingResponse");
                break;
            case 0x0101:
                postSimple(status, "onAlermSetSuccess");
                break;
            case 0x0102:
                // These two tags carry an Integer rather than the status string.
                postSimple(Integer.valueOf(status), "onDeleteAlarmSetting");
                break;
            case 0x0103:
                postSimple(Integer.valueOf(status), "onModifyAlarmResponse");
                break;
            case 0x0104:
                postSimple(parseAlarms(p), "onQueryAlarmClock");
                break;
            case 0x0105:
                postSimple(status, "onLongsitSettingResponse");
                break;
            case 0x0106:
                postSimple(status, "onHeartRateMonitorSettingResponse");
                break;
            case 0x0107:
                postSimple(status, "onHeartRateAlarmSettingResponse");
                break;
            case 0x0108:
                postSimple(status, "onDisturbeSettingResponse");
                break;
            case 0x0109:
                postSimple(status, "onLeftTheWristToBrightResponse");
                break;
            case 0x010A:
                postSimple(status, "onNotificationSettingResponse");
                break;
            case 0x010B:
                postSimple(status, "onLanguageSettingResponse");
                break;
            case 0x010C:
                postSimple(status, "onBrightnessSettingResponse");
                break;
            case 0x010D:
                postSimple(status, "onRecoverToDefaultSettingResponse");
                break;
            case 0x0200:
                BaseInfo baseInfo = new BaseInfo();
                // Only the third payload byte is read; u gives 0 if the payload is shorter.
                baseInfo.setSubVersion(u(p, 2));
                postSimple(baseInfo, "onDeviceBaseInfo");
                break;
            case 0x0201:
                org.greenrobot.eventbus.EventBus.getDefault().post(
                        new DataBean(new String(p, Charset.forName("US-ASCII"))));
                break;
            case 0x0300:
                postSimple(status, "onFindBandResponse");
                break;
            case 0x0301:
                postSimple(status, "onAppExitResponse");
                // After a successful exit answer the link to the bracelet is dropped.
                if ("0".equals(status) && mMac != null) {
                    ClientManager.getClient().disconnect(mMac);
                }
                break;
            case 0x0302:
                // Status 0 posts nothing; any other status goes out as an error event.
                if (!"0".equals(status)) {
                    postSimple(status, "onErrorCommand");
                }
                break;
            case 0x0303:
                // Answers are matched to custom texts in writing order: the oldest unanswered type
                // picks the tag, 1 the wallet one, 2 the earning one, anything else or an empty
                // queue the generic custom response.
                Integer type = mCustomTypes.poll();
                if (type != null && type == 0x01) {
                    postSimple(status, "onWallet");
                } else if (type != null && type == 0x02) {
                    postSimple(status, "onEarning");
                } else {
                    postSimple(status, "onCustomResponse");
                }
                break;
            case 0x0304:
                postSimple(status, "onInformationNotificationResponse");
                break;
            // A history answer goes out twice, as it arrives and again as the transfer ends: the
            // bracelet screen acts on the second of such a pair (onDoubClick, onDoubClick2) and
            // drops the request the second would repeat (isNotFastAction2, isNotFastAction3).
            case 0x0500:
                // Each post parses the payload again, so each delivery gets its own list.
                postSimple(parseSleep(p), "onHistorySleep");
                postSimple(parseSleep(p), "onHistorySleep");
                break;
            case 0x0501:
            case 0x0502:
                postSimple(parseHeartRates(p), "onHistoryHeartRate");
                postSimple(parseHeartRates(p), "onHistoryHeartRate");
                break;
            case 0x0600:
                // Three little-endian 32-bit values from payload offsets 0, 4 and 8, tagged with
                // the current MAC.
                postSimple(new StepInfo(mMac, int32(p, 0), int32(p, 4), int32(p, 8)), "onRealTimeSportData");
                break;
            default:
                // Any other answer goes out as its payload in hex, e.g. bytes 0x01 0xAB as "01AB".
                org.greenrobot.eventbus.EventBus.getDefault().post(new DataBean(toHex(p)));
                break;
        }
    }

    /** Per alarm: open, type, hour, minute, weekday mask, snooze. */
    private static List<ClockInfo> parseAlarms(byte[] p) {
        List<ClockInfo> list = new ArrayList<>();
        // One count byte, then six bytes per alarm; the loop also stops where the payload ends, so
        // a count larger than the data yields fewer alarms.
        int count = u(p, 0);
        for (int i = 0, k = 1; i < count && k + 6 <= p.length; i++, k += 6) {
            list.add(new ClockInfo(u(p, k) == 1, u(p, k + 2), u(p, k + 3), weekDays(u(p, k + 4)),
                    u(p, k + 1), u(p, k + 5)));
        }
        return list;
    }

    /** A weekday mask (bit 0 Monday) as "1,5". */
    private static String weekDays(int mask) {
        StringBuilder sb = new StringBuilder();
        // Mask 0x11, bits 0 and 4, gives "1,5"; mask 0 gives an empty string.
        for (int day = 0; day < 7; day++) {
            if ((mask & (1 << day)) != 0) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(day + 1);
            }
        }
        return sb.toString();
    }

    /** Per record: begin, end (epoch seconds), stage count, then per stage type and seconds. */
    private static List<SleepInfo> parseSleep(byte[] p) {
        List<SleepInfo> list = new ArrayList<>();
        int count = u(p, 0);
        int k = 1;
        // Each record needs 9 header bytes, and its 3-byte stages follow it directly, so k walks
        // the payload with no fixed record size.
        for (int i = 0; i < count && k + 9 <= p.length; i++) {
            // Seconds are read unsigned and widened to long before becoming milliseconds, so
            // values past 2^31 stay positive and the product does not overflow an int.
            long begin = (int32(p, k) & 0xFFFFFFFFL) * 1000L;
            long end = (int32(p, k + 4) & 0xFFFFFFFFL) * 1000L;
            int stages = u(p, k + 8);
            k += 9;
            SleepInfo info = new SleepInfo(begin, end);
            for (int s = 0; s < stages && k + 3 <= p.length; s++, k += 3) {
                // Stage type, then 16-bit little-endian seconds: 02 10 0E is type 2 lasting 3600
                // seconds.
                info.mlist.add(new SleepMegInfo(u(p, k), u(p, k + 1) | (u(p, k + 2) << 8)));
            }
            list.add(info);
        }
        return list;
    }

    /** Count (2 bytes), then per sample its time (epoch seconds) and rate. */
    private static List<HeartInfo> parseHeartRates(byte[] p) {
        List<HeartInfo> list = new ArrayList<>();
        // Here the count is two bytes, little-endian, and each sample is 5 bytes.
        int count = u(p, 0) | (u(p, 1) << 8);
        for (int i = 0, k = 2; i < count && k + 5 <= p.length; i++, k += 5) {
            list.add(new HeartInfo((int32(p, k) & 0xFFFFFFFFL) * 1000L, u(p, k + 4)));
        }
        return list;
    }

    private static void postSimple(Object event, String tag) {
        org.simple.eventbus.EventBus.getDefault().post(event, tag);
    }

    private static void postConnectState(boolean connected) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ConnectBean(connected));
    }

    private static int u(byte[] data, int i) {
        // Reading past the end gives 0 instead of throwing, which lets the parsers read short
        // payloads without their own bounds checks.
        return i < data.length ? data[i] & 0xFF : 0;
    }

    private static int int32(byte[] data, int i) {
        // Little-endian; a set top bit yields a negative int, so callers mask with 0xFFFFFFFFL
        // where they need it unsigned.
        return u(data, i) | (u(data, i + 1) << 8) | (u(data, i + 2) << 16) | (u(data, i + 3) << 24);
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
