/*
 * Talks to the bracelet over the shared MyBleService and to the server for the firmware version.
 * The two BLE methods write a protocol command only while the service singleton exists and reports
 * a connection. Otherwise they open BraceletSearchActivity through mContext so the user can
 * connect first. The version check passes the network result unchanged to the caller's listener.
 */
package me.dradefen.client.mvp.device.bracelet.update;

import android.content.Intent;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.write.ProtocolWriter;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.BraceletVersionResp;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;
import me.dradefen.client.util.SignatureUtil;

/**
 * 手环升级逻辑模块
 */

public class UpdatePresenter extends MvpPresenter<UpdateModel, UpdateContract.View> implements UpdateContract.Presenter {
    public void chkBraceletVersion(HttpUtils.OnResultListener<BraceletVersionResp> listener) {
        // Signed headers are built with no parameters, since the version request carries none.
        Map<String, String> headers = SignatureUtil.getHeadersMap(null);
        Single<BraceletVersionResp> ob = RetrofitHelper.getService().getBraceletVersion(headers);
        HttpUtils.request(ob, new HttpUtils.OnResultListener<BraceletVersionResp>() {
            @Override
            public void onSuccess(BraceletVersionResp miaoUploadReq) {
                listener.onSuccess(miaoUploadReq);
            }
            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public void getBaseInfo() {
        MyBleService mService = MyBleService.getInstance();
        // Asks the bracelet for its base info; the reply is not returned here.
        if (mService != null && mService.isConnected) {
            mService.write(ProtocolWriter.getBaseInfo());
        } else {
            mContext.startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }
    }

    public void writeForGetDeviceNameOrVersion() {
        MyBleService mService = MyBleService.getInstance();
        if (mService != null && mService.isConnected) {
            mService.write(ProtocolWriter.writeForGetDeviceNameOrVersion());
        } else {
            mContext.startActivity(new Intent(mContext, BraceletSearchActivity.class));
        }
    }
}
