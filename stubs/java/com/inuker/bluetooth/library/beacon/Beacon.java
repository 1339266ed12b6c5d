// Stand-in for BluetoothKit's Beacon: the advertising record split into its items, printed in hex.
package com.inuker.bluetooth.library.beacon;

import java.util.Locale;

public class Beacon {

    /**
     * Only the printed text is kept, whereas BluetoothKit's Beacon also exposes the raw record and
     * the parsed items.
     */
    private final StringBuilder mText = new StringBuilder();

    public Beacon(byte[] scanRecord) {
        if (scanRecord == null) {
            return;
        }
        int i = 0;
        while (i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + len >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            StringBuilder data = new StringBuilder();
            for (int k = i + 2; k <= i + len; k++) {
                data.append(String.format(Locale.US, "%02X", scanRecord[k] & 0xFF));
            }
            mText.append(String.format(Locale.US, "@Len = %02X, @Type = 0x%02X -> %s%n", len, type, data));
            i += len + 1;
        }
    }

    @Override
    public String toString() {
        return mText.toString();
    }
}
