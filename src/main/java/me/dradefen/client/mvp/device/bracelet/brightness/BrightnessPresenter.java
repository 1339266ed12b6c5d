/*
 * Turns a brightness index into a bracelet write when the shared BLE service exists and is
 * connected, and otherwise opens the bracelet search screen.
 */
package me.dradefen.client.mvp.device.bracelet.brightness;

import android.content.Intent;
import android.support.annotation.IntRange;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;

public class BrightnessPresenter extends MvpPresenter<BrightnessModel, BrightnessContract.View> implements BrightnessContract.Presenter {
    public void writeForBrightnessSetting(@IntRange(from = 0, to = 2) int brightness) {
        MyBleService mMyBleService = MyBleService.getInstance();
        if (null != mMyBleService && mMyBleService.isConnected) {
            // The index 0 to 2 is cast to one byte, which ProtocolWriter builds into the
            // brightness command sent through the service.
            mMyBleService.write(ProtocolWriter.writeForBrightnessSetting((byte) brightness));
        } else {
            // Nothing is written in this branch and the level is not kept, so it is not sent after
            // a later connection.
            mContext.startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }
    }

}
