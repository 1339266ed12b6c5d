// Stand-in for BluetoothKit's SearchRequest: how long and how often to scan for BLE devices.
package com.inuker.bluetooth.library.search;

public class SearchRequest {

    private int duration;
    private int times;

    public int getTotalDuration() {
        return duration * times;
    }

    public static class Builder {

        private final SearchRequest request = new SearchRequest();

        public Builder searchBluetoothLeDevice(int duration, int times) {
            request.duration = duration;
            request.times = times;
            return this;
        }

        public SearchRequest build() {
            return request;
        }
    }
}
