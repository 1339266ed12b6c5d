// Stand-in for BluetoothKit's BleGattProfile: the services a connected device offers.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
