/*
 * Turns the activity's alarm into a bracelet command. It copies hour, minute, type, uplater, value
 * array and open flag into a fresh ClockInfo, encodes it with ProtocolWriter, and writes it
 * through the shared Bluetooth service. The activity calls this only after confirming the service
 * exists and is connected.
 */
package me.dradefen.client.mvp.device.bracelet.clock.add;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.bean.ClockInfo;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.base.frame.MvpPresenter;

public class ClockAddPresenter extends MvpPresenter<ClockAddModel, ClockAddContract.View> implements ClockAddContract.Presenter {


    public void setAlarmClock(ClockInfo clockBean) {
        ClockInfo clockInfo = new ClockInfo();
        clockInfo.c_hour = clockBean.getC_hour();
        clockInfo.c_min = clockBean.getC_min();
        clockInfo.type = clockBean.getType();
        clockInfo.uplater = clockBean.getUplater();
        clockInfo.valueArray = clockBean.getValueArray();
        clockInfo.t_open = clockBean.isT_open();
        MyBleService.getInstance().write(ProtocolWriter.writeForAlarmSetting(clockInfo));
    }
}
