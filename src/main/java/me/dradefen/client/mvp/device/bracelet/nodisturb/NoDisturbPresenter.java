/*
 * Sends the do-not-disturb setting to the bracelet over the shared MyBleService connection. When
 * no device is connected, it opens BraceletSearchActivity instead so the user can connect one.
 */
package me.dradefen.client.mvp.device.bracelet.nodisturb;

import android.content.Intent;
import android.support.annotation.IntRange;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;
import me.dradefen.client.util.L;

public class NoDisturbPresenter extends MvpPresenter<NoDisturbModel, NoDisturbContract.View> implements NoDisturbContract.Presenter {


    /**
     * @param status    是否开启：0 表示关闭  1表示开启
     * @param beginHour 开始小时
     * @param beginMin  开始分钟
     * @param endHour   结束小时
     * @param endMin    结束分钟
     */
    public void writeForDonotDisturbe(@IntRange(from = 0, to = 1) int status, @IntRange(from = 0, to = 23) int beginHour,
                                      @IntRange(from = 0, to = 59) int beginMin, @IntRange(from = 0, to = 23) int endHour,
                                      @IntRange(from = 0, to = 59) int endMin) {
        // Nothing is returned to the caller; NoDisturbActivity takes the outcome from its
        // onDisturbeSettingResponse subscriber.
        MyBleService service = MyBleService.getInstance();
        if (service != null && service.isConnected) {
            L.i("勿扰开启状态:" + status + "开始时间-->" + beginHour + ":" + beginMin + "结束时间-->" + endHour + ":" + endMin);
            // Each value is narrowed to a byte for ProtocolWriter. The @IntRange limits are lint
            // hints, not runtime checks, and every value inside them fits in a byte.
            service.write(ProtocolWriter.writeForDonotDisturbe((byte) status, (byte) beginHour, (byte) beginMin, (byte) endHour, (byte) endMin));
        } else {
            mContext.startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }
    }

}
