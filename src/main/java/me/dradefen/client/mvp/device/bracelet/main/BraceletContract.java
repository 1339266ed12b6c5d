/*
 * Defines the calls between the bracelet main screen and its presenter. The presenter checks
 * Bluetooth and requests sport, sleep and heart-rate data; the view receives connection state,
 * server data results and upload outcomes.
 */
package me.dradefen.client.mvp.device.bracelet.main;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.BraceletReportDataResp;

public class BraceletContract {

    interface Presenter extends BasePresenter {

        // 检测蓝牙状态
        void chkBlueTooth();

        // 连接设备
        void connectDevice();

        // 设置闹钟
        void setAlarm();

        // 获取运动数据
        void getSportData();

        // 获取睡眠信息
        void getSleepData();

        // 获取心率数据
        void getHeartRateData();

    }

    public interface View extends BaseView {

        // 蓝牙已连接
        void isConnected();

        // 蓝牙没有连接
        void notConnected();

        void onBraceletDataReceiveSuccess(BraceletReportDataResp resp);

        /**
         * Takes no argument, so a view learns only that fetching failed, not why.
         */
        void onBraceletDataReceiveErro();

        void onUploadBraceletSuccess();

        void onUploadErro(String msg);

        void onUploadStepSuccess();

        void onBleOk();

    }

}
