// Stand-in for BluetoothKit's DataPacket: one packet of the BLE channel.
package com.inuker.bluetooth.library.channel.packet;

public class DataPacket {
}
