/*
 * Sends bracelet settings over Bluetooth and unbinds the device through the server. Each Bluetooth
 * method takes the MyBleService singleton; if it is missing or not connected, most methods open
 * BraceletSearchActivity, while disConnect only shows a toast. Otherwise the method writes a
 * ProtocolWriter command. unbindDevice signs an UnbindReq and passes the server's answer to the
 * caller's listener.
 */
package me.dradefen.client.mvp.device.bracelet.manage;

import android.content.Intent;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.write.ProtocolWriter;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.UnbindReq;
import me.dradefen.client.entity.resp.DeviceUnbindResp;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;
import me.dradefen.client.util.L;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.ToastUtil;

public class BraceletManagePresenter extends MvpPresenter<BraceletManageModel, BraceletManageContract.View> implements BraceletManageContract.Presenter {


    /**
     * 通知是否打开
     * @param isopen
     */
    public void writeForNotification(boolean isopen){
        MyBleService myBleService=MyBleService.getInstance();
        // A null instance is checked before isConnected so that the field is never read on null.
        if (myBleService==null||!myBleService.isConnected){
            mContext. startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }else {
            if (isopen){
                // Only the on case sends (byte)1 with -1, -1; the off case sends 0, 0, 0.
                myBleService.write(ProtocolWriter.writeForNotification((byte)1, -1, -1));
            }else{
                myBleService.write(ProtocolWriter.writeForNotification((byte)0, 0, 0));
            }
        }
    }

    public void writeForLeftTheWristToBright(boolean isopen){

        MyBleService myBleService=MyBleService.getInstance();
        if (myBleService==null||!myBleService.isConnected){
            mContext. startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }else {
            // The ternary yields 1 when enabled and 0 when disabled.
            myBleService.write(ProtocolWriter.writeForLeftTheWristToBright(isopen?(byte)1:0));
        }
    }

    public void writeForHeartRateMonitor(int minute){

        MyBleService myBleService = MyBleService.getInstance();
        if (myBleService==null||!myBleService.isConnected){
            mContext. startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }else {
            // A minute value of 0 means off (type 0); any other value turns monitoring on with
            // that interval. Example: 30 gives type 1 and interval byte 30. The byte cast keeps
            // only the low 8 bits, so 300 is sent as 44.
            if (minute==0){
                L.i("关闭自动心率-->type==0，minute=="+minute);
                myBleService.write(ProtocolWriter.writeForHeartRateMonitor((byte)0,(byte)minute));
            }else {
                L.i("开启自动心率-->type==1，minute=="+minute);
                myBleService.write(ProtocolWriter.writeForHeartRateMonitor((byte)1,(byte)minute));
            }
        }
    }
   public void writeForRecoverToDefault(){
       MyBleService myBleService=MyBleService.getInstance();
       if (myBleService==null||!myBleService.isConnected){
           mContext. startActivity(new Intent(mContext, BraceletSearchActivity.class));
       }else {
           myBleService.write(ProtocolWriter.writeForRecoverToDefault());

       }
}

    /**
     * 断开连接
     */
    public void disConnect(){
        MyBleService myBleService=MyBleService.getInstance();
        if (myBleService==null||!myBleService.isConnected){
            ToastUtil.toast(mContext,"当前未连接手环");
        }else {
            // Only writes the app-exit command; nothing here closes the connection or changes
            // isConnected.
            myBleService. write(ProtocolWriter.writeForAppExit());
        }
    }

    public void unbindDevice(String uuid , HttpUtils.OnResultListener<DeviceUnbindResp> listener){

        UnbindReq unbindReq = new UnbindReq(uuid);
        // The headers are computed from the same request object that is sent, so the request must
        // be complete before signing.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(unbindReq);
        Single<DeviceUnbindResp> loginObservable = RetrofitHelper.getService().getDeiveceUnbind(unbindReq,headersMap);
        // The wrapper only forwards success and error to the caller's listener unchanged.
        HttpUtils.request(loginObservable,
                new HttpUtils.OnResultListener<DeviceUnbindResp>() {
                    @Override
                    public void onSuccess(DeviceUnbindResp result) {
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e, String code) {
                        listener.onError(e,code);
                    }
                });
    }
}
