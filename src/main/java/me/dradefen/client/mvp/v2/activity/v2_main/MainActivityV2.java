/*
 * Hosts the four-tab home screen and links the presenter, the step counter, the Bluetooth bracelet
 * service and both event buses. Tab switches, onPause and tagged events all send today's step
 * count into uploadStep, which drops duplicates before asking the presenter to upload. The
 * presenter answers through the View callbacks, which rebroadcast results as tagged events. Wallet
 * data fetched on resume or on a tab change is written to the bracelet when its service exists.
 * Incoming calls and messages are forwarded to the bracelet as NUL-terminated text.
 */
package me.dradefen.client.mvp.v2.activity.v2_main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.telriza.testimm.bluetooth.MyBleService;
import com.telriza.testimm.bluetooth.bean.ConnectBean;
import com.youth.banner.WeakHandler;
import com.zhuoting.health.bean.StepInfo;
import com.zhuoting.health.write.ProtocolWriter;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.EventMessageStep;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;
import me.dradefen.client.mvp.v2.fragment.v2_discover.FindStoreFragment;
import me.dradefen.client.mvp.v2.fragment.v2_home.HomeFragment;
import me.dradefen.client.mvp.v2.fragment.v2_mine.MineFragment;
import me.dradefen.client.mvp.v2.fragment.v2_sports.SportsFragment;
import me.dradefen.client.mvp.wallet.record_red.RedRecordActivtiy_v1;
import me.dradefen.client.ui.custom.bottomtab.BottomTabBar;
import me.dradefen.client.util.BuildTypeUtil;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.NetChangeObserver;
import me.dradefen.client.util.SoftHideKeyBoardUtil;
import me.dradefen.client.util.StepUtil;
import me.dradefen.client.util.VersionUpdateUtil;
import me.dradefen.client.util.VersionUtil;
import me.dradefen.client.util.msg_notify.ComeWxMessage;
import me.dradefen.client.util.msg_notify.MyMessage;
import me.dradefen.client.util.step.bean.StepData;
import me.dradefen.client.util.step.config.Constant;
import me.dradefen.client.util.step.service.StepService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * v2首页
 */
public class MainActivityV2 extends BaseActivity<MainPresenterV2> implements MainContractV2.View, MyMessage {

    /**
     * Created in initListener and unregistered in onDestroy, so onDestroy depends on onCreate
     * having run to completion.
     */
    public ComeWxMessage mComeWxMessage;


    /**
     * 底部导航栏
     */
    public BottomTabBar mBottomBar;
    ImmersionBar mImmersionBar;


    @Override
    protected String getTitleName() {
        return "首页";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_main);
        // Views are looked up and bound only after setContentView has inflated the layout, so this
        // order must be kept.
        ButterKnife.bind(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initTitleBar();
        intiView();
        initData();
        initListener();
        mPresenter.init();
        // Two event bus libraries are in use. The simple bus dispatches tag-based @Subscriber
        // methods, and the greenrobot bus dispatches @Subscribe methods by event type. The
        // activity therefore registers with both here and unregisters from both in onDestroy.
        EventBus.getDefault().register(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        BuildTypeUtil.drawBadge(this);
    }


    /**
     * 钱包统计数据
     */
    WalletSummaryResp mResp;
    /**
     * lastUploadStep holds the count the server last confirmed, and laseUploadDate holds the day
     * of the last upload request. Together they let uploadStep skip repeat uploads.
     */
    private int lastUploadStep = 0;
    private int currentPosition = 0;

    private String laseUploadDate = "";

    private void initData() {
        // 上传手机信息
        mPresenter.postPhoneInfo(this);
    }

    private void initListener() {
        // 收到微信通知
        mComeWxMessage = new ComeWxMessage(this, this);
        //去初始化收发微信通知的服务
        mComeWxMessage.toggleNotificationListenerService();

    }

    // 防止 java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.invokeFragmentManagerNoteStateNotSaved();
    }

    /**
     * 按 intent 中的 id 跳转相应的 item
     */
    private void isOpenByH5() {
        String id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Each handled id is removed from the intent so the same navigation does not repeat on the
        // next onResume. Unknown ids are ignored and left in place.
        switch (id) {
            case "1":
                mBottomBar.setCurrentTab(3);
                getIntent().removeExtra("id");
                break;
            case "2":
                /**
                 * 红包明细
                 */
                startActivity(new Intent(this, RedRecordActivtiy_v1.class));
                getIntent().removeExtra("id");
                break;
            case "3":
                /**
                 * 步数
                 */
                mBottomBar.setCurrentTab(1);
                getIntent().removeExtra("id");
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the next onResume read the id extra from the newest
        // launch instead of the first one.
        setIntent(intent);
    }

    private void initTitleBar() {

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .transparentStatusBar()
                .init();
    }

    /**
     * 初始化界面
     */
    private void intiView() {
        mBottomBar = findViewById(R.id.bottom_bar);

        mBottomBar.init(getSupportFragmentManager())
                .setImgSize(DensityUtil.dp2px(this, 22), DensityUtil.dp2px(this, 22))
                .setFontSize(10)
                .setTabPadding(DensityUtil.dp2px(this, 7f), DensityUtil.dp2px(this, 4f), DensityUtil.dp2px(this, 6.5f))
                .setChangeColor(getResources().getColor(R.color.blue), getResources().getColor(R.color.black55))
                .addTabItem(getString(R.string.tab_home), R.mipmap.ic_home_selected, R.mipmap.ic_home, HomeFragment.class)
                .addTabItem(getString(R.string.tab_sports), R.mipmap.ic_run_selected, R.mipmap.ic_run, SportsFragment.class)
                .addTabItem(getString(R.string.tab_mall), R.mipmap.ic_shop_selected, R.mipmap.ic_shop, FindStoreFragment.class)
                .addTabItem(getString(R.string.tab_mine), R.mipmap.ic_my_selected, R.mipmap.ic_my, MineFragment.class)
                .setTabBarBackgroundColor(getResources().getColor(R.color.white))
                .isShowDivider(false).setCurrentTab(0).setOnTabChangeListener((position, name, view) -> {
            currentPosition = position;
            // 切换每个tab 都刷新一遍钱包数据
            getWalletSummary();

            // 切换tab时上传步数
            StepData currentStep = StepUtil.getTodayStep(StepUtil.getTodayDate());
            // Today's step record may not exist yet, in which case nothing is uploaded.
            if (currentStep != null) {
                uploadStep(currentStep.getStep());
            }

        });


    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When CommonUtil.isNotFastAction returns false, the whole refresh is skipped, including
        // the intent navigation and the wallet fetch.
        if (!CommonUtil.isNotFastAction()) {
            return;
        }
        L.i("执行onResume");
        isOpenByH5();

        getWalletSummary();
    }

    /**
     * 更新步数
     *
     * @param todayStep
     */
    @Subscriber(tag = "TAG_UPLOAD_STEP")
    public void uploadStep(int todayStep) {
        // Counts of zero or below, and any count above 98800, are ignored outright.
        if (todayStep <= 0) return;
        if (todayStep > 98800) return;
        String todayDate = StepUtil.getTodayDate();
        if (!todayDate.equals(laseUploadDate)) lastUploadStep = 0;
        // Same-day repeats are skipped. With lastUploadStep at 5000, a call with 4800 or 5000
        // returns here while 5200 goes on. A new date always passes this check because
        // laseUploadDate no longer matches.
        if (todayDate.equals(laseUploadDate) && lastUploadStep >= todayStep) {
            L.d("与上次上传步数相同，无需上传===" + todayStep);
            return;
        }

        // If today's sport data is not initialised, the step service is stopped instead of
        // uploading.
        if (!StepUtil.isTodaySportInit()) {
            StepService.stopStep();
            return;
        }


        // lastUploadStep is not raised here; it changes only when uploadStepsSuccess reports back.
        // A failed upload therefore leaves the old value, and the same count is tried again on a
        // later call.
        mPresenter.uploadSteps(todayStep);

        // 第一次上传同一天的步数后，才能保存当前日期
        laseUploadDate = StepUtil.getTodayDate();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Flushes today's steps as the screen pauses. Any exception from the step lookup or the
        // upload is caught, so it cannot propagate out of onPause.
        try {
            StepData currentStep = StepUtil.getTodayStep(StepUtil.getTodayDate());
            if (currentStep != null) {
                uploadStep(currentStep.getStep());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void uploadStepsSuccess(int lastUploadStep) {
        // Stores the server-confirmed count first, then broadcasts it under two tags for other
        // subscribers.
        this.lastUploadStep = lastUploadStep;
        EventBus.getDefault().post(lastUploadStep, "TAG_SAVE_LAST_CORE_STEP");
        EventBus.getDefault().post(lastUploadStep, "TAG_UPLOAD_STEP_SUCCESS");
    }

    @Override
    public void uploadStepsErro(int status) {
        // The status argument is not forwarded; listeners receive the last confirmed count
        // instead.
        EventBus.getDefault().post(lastUploadStep, "TAG_UPLOAD_STEP_ERRO");
    }


    @Override
    public void getPhoneInfoSuccess(BaseResp baseResp) {


    }

    @Override
    public void getPhoneInfoError(String msg) {

    }


    @Override
    public void getWalletSummarySuccess(WalletSummaryResp resp) {

        mResp = resp;
        if (resp != null) {
            L.i("获取钱包数据成功,钱包余额:" + resp.getData().getBalance() + ",昨日收益:" + resp.getData().getIncome());
        }
        // The bracelet is written only when the BLE service singleton exists; otherwise only the
        // log line runs.
        MyBleService bleService = MyBleService.getInstance();
        if (mResp != null && bleService != null) {
            L.i("开始写入钱包数据");
            mPresenter.writToBle(bleService, mResp);
        } else {
            L.i("获取钱包成功重复执行");
        }


    }

    @Override
    public void closeBracetLoading() {
        EventBus.getDefault().post("", "closeloading");
    }

    /**
     * 获取APP版本成功
     */
    @Override
    public void getAppVersionSuccess(UpdateResp updateResp) {
        UpdateResp.DataBean data = updateResp.getData();

        // Any reported version other than the installed one opens the download dialog. The last
        // argument is true when is_must equals 1.
        if (!data.getVersion().equals(VersionUtil.getVerName(this))) {
            VersionUpdateUtil.getInstance(this).showDownloadDialog(this, data.getDown_url(), data.getVersion(), data.getUpdate_log(),
                    (data.getIs_must() == 1));
        }
    }

    @Override
    public void getUserInfoSuccess(MineResp resp) {

    }


    @Override
    public void getStepSuccess(int resp) {
        EventBus.getDefault().post(resp, "TAG_V2_PHONE_STEP_UPDATE");
    }

    @Override
    protected void onNetworkConnected(NetChangeObserver.NetType type) {
        super.onNetworkConnected(type);
        // WIFI, CMNET and CMWAP map to codes 0, 1 and 2 on the network-change tag. NONE is treated
        // like a failed upload and rebroadcasts the last confirmed count.
        switch (type) {
            case NONE:
                EventBus.getDefault().post(lastUploadStep, "TAG_UPLOAD_STEP_ERRO");
                break;
            case WIFI:
                EventBus.getDefault().post(0, "TAG_UPLOAD_STEP_NET_WORK_CHANGE");
                break;
            case CMNET:
                EventBus.getDefault().post(1, "TAG_UPLOAD_STEP_NET_WORK_CHANGE");
                break;
            case CMWAP:
                EventBus.getDefault().post(2, "TAG_UPLOAD_STEP_NET_WORK_CHANGE");
                break;
        }
    }

    @Override
    protected void onNetworkDisConnected() {
        super.onNetworkDisConnected();
        EventBus.getDefault().post(lastUploadStep, "TAG_UPLOAD_STEP_ERRO");
    }

    // 重写返回键的点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // When currentPosition is 2, the back key first posts event "1001" and is consumed
            // only while Constant.kuangStatus is true. Every other back press moves the task to
            // the background instead of finishing the activity.
            if (currentPosition == 2) {
                EventBus.getDefault().post(0, "1001");
                if (Constant.kuangStatus) {
                    return true;
                }
            }

            moveTaskToBack(true);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 钱包统计
     */
    private void getWalletSummary() {
        mPresenter.getWalletSummary();
    }

    @Subscriber(tag = "TAG_V2_SHOW_SPORT")
    public void switchFragment(@IntRange(from = 0, to = 4) int tabIndex) {
        // Other screens select a tab by posting its index on the TAG_V2_SHOW_SPORT tag.
        if (mBottomBar != null) {
            mBottomBar.setCurrentTab(tabIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        mComeWxMessage.unRegistBroadcast();
    }

    /**
     * 转发切换到其他设备的步数消息
     *
     * @param eventMessageStep
     */
    @Deprecated
    @Subscriber(tag = "onDataSourceSwitchToBracelet")
    public void onDataSourceSwitchToBracelet(EventMessageStep eventMessageStep) {

        if (eventMessageStep != null) {
            // Rebroadcasts the same object under TAG_SWITCH_OTHER_DEVICE, and a null event is
            // dropped.
            EventBus.getDefault().post(eventMessageStep, "TAG_SWITCH_OTHER_DEVICE");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectStateChange(ConnectBean connectBean) {

        Log.e("eventBus", "" + connectBean.isConnect);

        if (connectBean.isConnect) {
            L.i("Main已连接");
        } else {
            L.i("Main未连接");
        }

    }


    private void syncTime() {
        MyBleService myBleService = MyBleService.getInstance();


        // Time sync is skipped silently when there is no service instance or it is not connected.
        if (myBleService == null || !myBleService.isConnected) return;

        // A zero delay still queues the write on this thread's looper, so it runs after the
        // current event handler returns rather than inline.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                L.i("开始同步手环时间");
                myBleService.write(ProtocolWriter.syncTime());

            }
        }, 0);


    }

    @Subscriber(tag = "onTimeSettingResponse")
    public void onTimeSettingResponse(String str2) {
        // A time-setting response triggers a wallet refresh at most once per second. That refresh
        // then leads to the bracelet write in getWalletSummarySuccess.
        if (onDoubClick2()) {
            getWalletSummary();
        }
    }

    /**
     * lastTime2 and lastTime3 are static, so these throttles are shared by all instances of this
     * activity and survive its recreation.
     */
    public static long lastTime2;
    private StepInfo lastStepInfo;  //上次核心盘的总数

    // 距上次调用超过1秒才返回 true
    public boolean onDoubClick2() {
        // The timestamp is updated on every call, not only when the call passes, so a steady
        // stream keeps being rejected. With calls at 0, 500 and 1200 ms, the results are true,
        // false and false, because each gap is measured from the previous call.
        boolean flag = false;
        if ((System.currentTimeMillis() - lastTime2) > 1000) {
            flag = true;
        }
        lastTime2 = System.currentTimeMillis();
        return flag;
    }

    public static long lastTime3;

    // 距上次调用超过1秒才返回 true
    public boolean onDoubClick3() {
        // Follows the same rule as onDoubClick2 but keeps its own timestamp, so wallet callbacks
        // and time-setting callbacks do not throttle each other.
        boolean flag = false;
        if ((System.currentTimeMillis() - lastTime3) > 1000) {
            flag = true;
        }
        lastTime3 = System.currentTimeMillis();
        return flag;
    }


    @Subscriber(tag = "startWriteToBracelet")
    public void startWriteToBracelet(String str2) {
        syncTime();
    }


    @Subscriber(tag = "onWallet")
    public void onWallet(String str) {
        if (onDoubClick3()) {
            L.i("接收到我的钱包完成回调");
            // After the wallet result is handed to the presenter, the loading dialog is closed
            // 6000 ms later through closeBracetLoading.
            mPresenter.onWalletWriteResp(str);
            new WeakHandler().postDelayed(new Runnable() {
                public void run() {
                    closeBracetLoading();
                }
            }, 6000);
        } else {
            L.i("我的钱包重复调用");

        }

    }


    @Subscriber(tag = "onEarning")
    public void onEarning(String str) {

        L.i("接收到昨日收益完成回调");
        // Unlike onWallet, this callback is not throttled, so every earnings response reaches the
        // presenter.
        mPresenter.onEarningWriteResp(str);


    }

    @Override
    public void comePhone() {
        // Title and content end with an explicit \0 character, which passes a NUL terminator into
        // the bracelet write. Incoming calls use type 0, and every message kind below uses type 3.
        String titleStr = "收到来电\0";
        String contentStr = "收到来电\0";
        mPresenter.bleWriteInfomation(0, titleStr, contentStr);

    }

    @Override
    public void comeShortMessage() {
        String titleStr = "收到一条短信消息\0";
        String contentStr = "收到一条短信消息\0";
        mPresenter.bleWriteInfomation(3, titleStr, contentStr);

    }

    @Override
    public void comeWxMessage() {
        L.i("comeWxMessage");
        String titleStr = "收到一条微信消息\0";
        String contentStr = "收到一条微信消息\0";
        mPresenter.bleWriteInfomation(3, titleStr, contentStr);

    }

    @Override
    public void comeQQmessage() {
        String titleStr = "收到一条QQ消息\0";
        String contentStr = "收到一条QQ消息\0";
        mPresenter.bleWriteInfomation(3, titleStr, contentStr);

    }
}
