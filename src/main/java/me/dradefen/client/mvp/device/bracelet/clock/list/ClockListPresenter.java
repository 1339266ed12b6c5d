/*
 * Turns alarm-list actions into bracelet protocol commands and writes them through the shared
 * Bluetooth service singleton. Each method only sends; the device's answer reaches the activity
 * later through its event-bus subscribers. When no service instance exists, nothing is written and
 * doSerarch is called instead.
 */
package me.dradefen.client.mvp.device.bracelet.clock.list;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.bean.ClockInfo;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.base.frame.MvpPresenter;

public class ClockListPresenter extends MvpPresenter<ClockListModel, ClockListContract.View> implements ClockListContract.Presenter {
    /**
     * 设置闹钟是否打开
     */
    public void setlarmClockOpenState(ClockInfo clockInfo, boolean isOpen) {
        MyBleService bleService = MyBleService.getInstance();
        if (bleService != null) {
            // The open flag is set on the caller's own object before it is encoded, so the caller
            // sees the change too.
            clockInfo.setT_open(isOpen);
            bleService.write(ProtocolWriter.writeForAlarmSetting(clockInfo));
        } else {
            doSerarch();
        }
    }

    public void deleteAlarmClock(ClockInfo clockInfo) {
        MyBleService bleService = MyBleService.getInstance();
        if (bleService != null) {
            bleService.write(ProtocolWriter.writeForDeleteAlarm(clockInfo));
        } else {
            doSerarch();
        }
    }

    /**
     * Both the old and the new alarm are passed to the protocol writer, which builds one modify
     * command from the pair.
     */
    public void modifyAlarmClock(ClockInfo clockInfo, ClockInfo nClockInfo) {
        MyBleService bleService = MyBleService.getInstance();
        if (bleService != null) {
            bleService.write(ProtocolWriter.writeForModifyAlarm(clockInfo,nClockInfo));
        } else {
            doSerarch();
        }
    }

    /**
     * The alarms come back asynchronously and are handled by the activity's onQueryAlarmClock
     * subscriber.
     */
    public void queryAllAlarmClock() {
        MyBleService bleService = MyBleService.getInstance();
        if (bleService != null) {
            bleService.write(ProtocolWriter.writeForQueryAlarmClock());
        } else {
            doSerarch();
        }
    }

    private void doSerarch() {
    }
}
