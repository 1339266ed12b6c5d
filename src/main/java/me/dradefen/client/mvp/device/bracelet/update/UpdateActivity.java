/*
 * Checks the bracelet firmware against the server's current version and offers an upgrade when
 * they differ. On start it asks the presenter to write two queries to the connected bracelet. The
 * device's reply arrives as a BaseInfo event, which triggers the server version request and, on a
 * mismatch, the upgrade dialog. Its 确定 downloads the firmware through upVersion, which keeps
 * the downloaded file path in mFilePath and switches back to the main thread before touching the
 * loading indicator.
 */
package me.dradefen.client.mvp.device.bracelet.update;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telriza.testimm.bluetooth.bean.BaseInfo;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.BraceletVersionResp;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.DownloadUtil;

import org.simple.eventbus.Subscriber;

/**
 * 手环升级页面
 */

public class UpdateActivity extends BaseTitleActivity<UpdatePresenter> implements UpdateContract.View {

    /**
     * Path of the last successful download, copied from DownloadUtil once its success callback
     * fires.
     */
    String mFilePath;
    Uri mFileStreamUri;
    private String bleAddress;
    private String bleName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracelet_update);
        ButterKnife.bind(this);
        setTitle("升级固件");
        init();
    }

    private void init() {
        // Intent extras are read first and the two BLE writes follow; when no bracelet is
        // connected, each presenter call opens the search page instead.
        initData();
        initBleDfu();
        chkPermission();
        mPresenter.getBaseInfo();
    }

    private void initData() {
        bleAddress = getIntent().getStringExtra("bleAddress");
        bleName = getIntent().getStringExtra("bleName");
    }

    private void initBleDfu() {
        mPresenter.writeForGetDeviceNameOrVersion();
    }

    private void chkPermission() {
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Runs for events posted under the tag onDeviceBaseInfo, which carry the bracelet's reply.
     */
    @Subscriber(tag = "onDeviceBaseInfo")
    public void getBraceletBaseInfo(BaseInfo baseInfo) {
        mPresenter.chkBraceletVersion(new HttpUtils.OnResultListener<BraceletVersionResp>() {
            @Override
            public void onSuccess(BraceletVersionResp braceletVersionResp) {
                if (braceletVersionResp != null) {
                    // Any inequality counts as an update: device sub-version 12 against server
                    // code 13 shows the dialog, and so would 14 against 13; a null response does
                    // nothing.
                    if (baseInfo.getSubVersion() == braceletVersionResp.getCurrent_version_code()) { // 当前是最新版本，不需要更新
                    } else { // 不相等
                        showUpDialog(braceletVersionResp.getDownload_url());
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Request failures only show the message as a toast.
                toast(msg);
            }
        });
    }

    private void showUpDialog(String url) {
        String msg = "检测到新固件，是否升级";
        String leftStr = "取消";
        String rightStr = "确定";
        AlertDialog dialog = new AlertDialog.Builder(this)
                .fullWidth()
                .setContentView(R.layout.app_dialog_bluetooth_isclosed)
                .show();

        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
        TextView tvPositive = (TextView) dialog.findViewById(R.id.tv_dialog_positive);
        tvMsg.setText(msg);
        tvCancel.setText(leftStr);
        tvPositive.setText(rightStr);

        // 取消 only dismisses the dialog; 确定 dismisses it and downloads the firmware at url.
        dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> {
            dialog.dismiss();
        });
        dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
            dialog.dismiss();
            upVersion(url);
        });
    }

    public void upVersion(String url) {
        showLoading();
        // Download callbacks may come from a background thread, so changes to the loading
        // indicator are posted with runOnUiThread.
        DownloadUtil.get().download(url, "update", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // The path is read from the DownloadUtil singleton rather than passed to the
                // callback.
                mFilePath = DownloadUtil.get().filePath;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        onUploadClicked();
                    }
                });
                System.out.print("下载完成");
            }

            @Override
            public void onDownloading(int progress) {
                System.out.print("下载进度" + progress);
            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
                System.out.print("下载失败");
            }
        });
    }

    public void onUploadClicked() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
