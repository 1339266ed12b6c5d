/*
 * Sends the heart-rate alarm setting to the bracelet when a connected Bluetooth service exists;
 * otherwise it opens the bracelet search screen so a device can be connected first.
 */
package me.dradefen.client.mvp.device.bracelet.hrdanger;

import android.content.Intent;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;

public class HrWarningPresenter extends MvpPresenter<HrWarningModel, HrWarningContract.View> implements HrWarningContract.Presenter {
    /**
     * 设置心跳警报
     */
    public void writeForHeartRateAlarm(boolean onOff, int warningHr) {
        MyBleService bleService = MyBleService.getInstance();
        // Both conditions are needed: an instance alone is not enough if its isConnected flag is
        // false.
        if (bleService != null && bleService.isConnected) {
            // Both values are narrowed to single bytes; the cast keeps only the low 8 bits, so 150
            // becomes the byte 0x96 and values above 255 wrap around.
            bleService.write(ProtocolWriter.writeForHeartRateAlarm(onOff ? (byte) 1 : (byte) 0, (byte) warningHr));
        } else {
            mContext.startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }
    }
}
