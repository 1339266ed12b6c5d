/*
 * Sends the language choice to the bracelet through the shared BLE service, or opens the search
 * screen when there is no connected service.
 */
package me.dradefen.client.mvp.device.bracelet.language;

import android.content.Intent;
import android.support.annotation.IntRange;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;

public class BraceletLanguagePresenter extends MvpPresenter<BraceletLanguageModel, BraceletLanguageContract.View> implements BraceletLanguageContract.Presenter {


    public void writeForLauguageSetting(@IntRange(from = 0L, to = 1L) int language) {
        MyBleService instance = MyBleService.getInstance();
        // Writes only when the service instance exists and is connected. The value is narrowed to
        // a byte, and only 0 or 1 are expected.
        if (instance != null && instance.isConnected) {
            instance.write(ProtocolWriter.writeForLauguageSetting((byte) language));
        } else
            mContext.startActivity(new Intent(mContext, BraceletSearchActivity.class));
    }
}
