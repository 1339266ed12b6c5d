/*
 * Builds a long-sit reminder setting from the caller's time window, interval, on/off flag and
 * valueArray, then sends it to the bracelet over the BLE service. If there is no connected
 * service, it opens the bracelet search screen instead, so the write only happens on a live
 * connection.
 */
package me.dradefen.client.mvp.device.bracelet.longsit;

import android.content.Intent;
import android.support.annotation.IntRange;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.bean.LongSitInfo;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;
import me.dradefen.client.util.L;

public class LongSitPresenter extends MvpPresenter<LongSitModel, LongSitContract.View> implements LongSitContract.Presenter {

    /**
     * 写入久坐提醒设置
     *
     * @param sh     开始小时
     * @param sm     开始分钟
     * @param eh     结束小时
     * @param em     结束分钟
     * @param gap    间隔
     * @param onFlag 开关
     */
    public void writeForLongSitSetting(boolean onFlag, @IntRange(from = 0, to = 23)
    int sh, @IntRange(from = 0, to = 59) int sm, @IntRange(from = 0, to = 23) int eh,
                                       @IntRange(from = 0, to = 59) int em,
                                       @IntRange(from = 1, to = 4) int gap, String valueArray) {
        // A null instance and a disconnected instance are handled the same way: nothing is written
        // and the search screen is started from mContext.
        MyBleService bleService = MyBleService.getInstance();
        if (bleService != null && bleService.isConnected) {
            LongSitInfo info = new LongSitInfo();
            info.s_hour1 = sh;
            info.s_min1 = sm;
            info.e_hour1 = eh;
            info.e_min1 = em;
            // The second reminder window is always fixed at 18:00 to 18:01, whatever the arguments
            // are; only the first window comes from sh, sm, eh and em.
            info.s_hour2 = 18;
            info.s_min2 = 0;
            info.e_hour2 = 18;
            info.e_min2 = 1;
            info.remindGap = gap;
            info.open = onFlag;
            info.valueArray = valueArray;

            L.i("写入久坐-->" + info.toString());

            bleService.write(ProtocolWriter.writeForLongSitSetting(info));
        } else {
            mContext.startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }
    }
}
