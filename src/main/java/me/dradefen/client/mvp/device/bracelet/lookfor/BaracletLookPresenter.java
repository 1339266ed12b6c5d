/*
 * Sends the find-bracelet command when the BLE service exists and is connected, and otherwise
 * starts the search screen from mContext.
 */
package me.dradefen.client.mvp.device.bracelet.lookfor;

import android.content.Intent;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;

public class BaracletLookPresenter extends MvpPresenter<BaracletLookModel, BaracletLookForContract.View> implements BaracletLookForContract.Presenter {
    /**
     * 写入找手环指令
     */
    public void writeForFindBand() {
        MyBleService bleService = MyBleService.getInstance();
        if (bleService != null && bleService.isConnected) {
            // The three byte arguments go unchanged to ProtocolWriter, and the packet it returns
            // is handed to the service's write.
            bleService.write(ProtocolWriter.writeForFindBand((byte) 1,
                    (byte) 5, (byte) 3));
        } else {
            mContext.startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }
    }

}
