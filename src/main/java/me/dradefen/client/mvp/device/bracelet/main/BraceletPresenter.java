/*
 * Drives the bracelet main screen. It checks permissions, GPS and Bluetooth, sends sync commands
 * for sport, sleep and heart-rate data, reads the step target, and uploads or fetches data through
 * the model or the Retrofit service. The sync commands write through the cached bleService. Checks
 * run in order: chkBlePermission requests permissions and, if GPS is on, calls chkBleOpenState,
 * which reports onBleOk only when Bluetooth is supported and opened.
 */
package me.dradefen.client.mvp.device.bracelet.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.telriza.testimm.bluetooth.ClientManager;
import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.write.ProtocolWriter;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.BraceletReportData;
import me.dradefen.client.entity.req.v2.UpdateStepReq;
import me.dradefen.client.entity.resp.BraceletIsBindResp;
import me.dradefen.client.entity.resp.BraceletReportDataResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.SignatureUtil;

public class BraceletPresenter extends MvpPresenter<BraceletModel, BraceletMainActivity> implements BraceletContract.Presenter {
    /**
     * Cached instance; chkBlueTooth always refreshes it from getInstance, while getBleService
     * fetches it only when it is still null.
     */
    private MyBleService bleService;

    @Override
    public void chkBlueTooth() {
        // With no attached view, the check is skipped entirely and bleService stays unchanged.
        if (getIView() != null) {
            // 检测蓝牙连接状态
            bleService = MyBleService.getInstance();
            if (bleService != null) {
                if (!bleService.isConnected) {
                    getIView().notConnected();
                } else {
                    getIView().isConnected();
                }
            } else {
                getIView().notConnected();
            }
        }
    }

    @Override
    public void connectDevice() {

    }

    @Override
    public void getSportData() {
        // Precondition: MyBleService.getInstance must return an instance, because the result of
        // getBleService is written to without a null check.
        getBleService().write(ProtocolWriter.writeForDataUpload((byte) 1, (byte) 0, (byte) 5));
        L.i("START-----开始获取手环运动数据");
    }

    @Override
    public void getSleepData() {
        // Calls that come too soon after a previous one, as judged by CommonUtil.isNotFastAction2,
        // return without writing anything.
        if (!CommonUtil.isNotFastAction2())
            return;
        getBleService().write(ProtocolWriter.writeForSychronHistorySleepData((byte) 1));
        L.i("START-----开始获取手环睡眠数据");
    }

    @Override
    public void getHeartRateData() {
        getBleService().write(ProtocolWriter.writeForSychronTodayHRData((byte) 1));
        L.i("START-----开始获取手环今日心率数据");
    }

    /**
     * Requests history heart-rate data, unlike getHeartRateData, which requests today's; it is not
     * part of the contract interface.
     */
    public void getHistoryHeartRateData() {
        getBleService().write(ProtocolWriter.writeForSychronHistoryHRData((byte) 1));
        L.i("START-----开始获取手环历史心率数据");
    }

    @Override
    public void setAlarm() {

    }

    private MyBleService getBleService() {
        if (bleService == null) {
            bleService = MyBleService.getInstance();
        }
        return bleService;
    }

    /**
     * Reads the step target from the TARGET_STEP preference, using 6000 when it is empty, zero or
     * not a number. For example, "8000" gives 8000 and "0" gives 6000. "abc" throws
     * NumberFormatException, which is caught, so target keeps 6000.
     */
    public int getTarget() {
        String targetStr = DataUtil.getInstance(mContext).getPreferences("TARGET_STEP");
        int target = 6000;
        if (!TextUtils.isEmpty(targetStr)) {
            try {
                target = Integer.parseInt(targetStr);
                // A stored 0 is treated as unset, while a negative value is kept as parsed.
                if (target == 0) {
                    target = 6000;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return target;
    }

    // 将手环的数据上传的后台
    public void uploadBraceletData(BraceletReportData req) {
        mModel.postBraceletData(req, new HttpUtils.OnResultListener<BraceletIsBindResp>() {
            @Override
            public void onSuccess(BraceletIsBindResp resp) {
                // Success requires a non-null response with code 1; any other code passes the
                // response message to the view, or null when there is no response.
                if (resp != null && 1 == resp.getCode()) {
                    L.i("上传成功");
                    if (getIView() != null)
                        getIView().onUploadBraceletSuccess();
                } else {
                    L.i("上传失败");
                    if (getIView() != null)
                        getIView().onUploadErro(resp != null ? resp.getMsg() : null);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Network errors are only logged; the view gets no callback on this path.
                L.i("上传失败" + msg);
            }
        });
    }

    // 将手环的数据上传的后台
    public void uploadStep(int step) {
        // A step count of zero or less sends nothing and makes no view callback.
        if (step > 0) {
            UpdateStepReq req = new UpdateStepReq(step, 1);
            Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
            Single<BaseResp> loginObservable = RetrofitHelper.getService().uploadStep(req, headersMap);
            HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
                @Override
                public void onSuccess(BaseResp loginResp) {
                    // The view may be detached by the time the response arrives, so each callback
                    // checks getIView first.
                    if (getIView() != null) {
                        getIView().onUploadStepSuccess();
                    }
                }

                @Override
                public void onError(Throwable error, String msg) {
                    if (getIView() != null) {
                        getIView().onUploadErro(msg);
                    }
                }
            });
        }
    }

    // 从服务器获取数据
    public void getBraceletData(String data) {
        mModel.getBraceletData(data, new HttpUtils.OnResultListener<BraceletReportDataResp>() {
            @Override
            public void onSuccess(BraceletReportDataResp resp) {
                L.i("获取手环数据成功");
                if (getIView() != null)
                    getIView().onBraceletDataReceiveSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.i("获取手环数据失败" + msg);
                if (getIView() != null)
                    getIView().onBraceletDataReceiveErro();
            }
        });
    }

    /**
     * 判断GPS开关
     *
     * @param activity
     */
    public void chkBlePermission(final Activity activity) {
        LocationManager alm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // GPS state is read once, before the permission request, so the callback uses the value
        // from that moment.
        final boolean ok = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        PermissionsUtil.requestPermission(activity, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                if (ok) {
                    chkBleOpenState();
                } else {
                    // Permissions are granted but GPS is off: configBindLayout(true) is called
                    // instead of checking Bluetooth.
                    getIView().configBindLayout(true);
                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                Toast.makeText(activity, "连接手环需要打开蓝牙权限", Toast.LENGTH_SHORT).show();
                // On denial, the screen is closed after the toast.
                activity.finish();
            }
        }, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 判断蓝牙打开情况
     */
    public void chkBleOpenState() {
        // Without Bluetooth support, only a log line is written and the view is not notified.
        if (ClientManager.getClient().isBleSupported()) {
            L.i("支持蓝牙");
            if (ClientManager.getClient().isBluetoothOpened()) {
                L.i("蓝牙已经打开，开始搜索设备");
                getIView().onBleOk();
            } else {
                // Bluetooth is supported but off: this leads to the same configBindLayout(true)
                // call as when GPS is off.
                getIView().configBindLayout(true);
            }
        } else {
            L.i("不支持蓝牙");
        }
    }
}
