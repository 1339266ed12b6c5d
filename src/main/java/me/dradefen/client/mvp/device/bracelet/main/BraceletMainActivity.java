/*
 * Shows a wristband's data on one screen: a header with steps, distance, calories and a progress
 * ring, a night's sleep summary, and a list of today's heart-rate readings. On start, autoLink
 * either uses an existing connection, starts the BLE service to reconnect to the saved device, or
 * shows the bind prompt. Once the presenter reports a connection, a chain of event-bus callbacks
 * runs in order: history heart rate, then sleep, then sport. The final real-time step sample
 * triggers an upload built from values the earlier steps left in shared fields. Picking a past
 * date instead fetches a stored day report from the presenter and renders it directly.
 */
package me.dradefen.client.mvp.device.bracelet.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.telriza.testimm.bluetooth.ClientManager;
import com.telriza.testimm.bluetooth.MyBleService;
import com.telriza.testimm.bluetooth.bean.ConnectBean;
import com.zhuoting.health.MyApplication;
import com.zhuoting.health.bean.HeartInfo;
import com.zhuoting.health.bean.SleepInfo;
import com.zhuoting.health.bean.SleepMegInfo;
import com.zhuoting.health.bean.StepInfo;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.entity.bean.EventMessageStep;
import me.dradefen.client.entity.bean.HeartRates;
import me.dradefen.client.entity.bean.JsonFileReader;
import me.dradefen.client.entity.req.BraceletReportData;
import me.dradefen.client.entity.resp.BraceletReportDataResp;
import me.dradefen.client.mvp.device.bracelet.manage.BraceletManageActivity;
import me.dradefen.client.mvp.device.bracelet.search.BraceletSearchActivity;
import me.dradefen.client.ui.adapter.BraceletHeartAdapter;
import me.dradefen.client.ui.custom.SportProgressView;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.StringUtil;
import me.dradefen.client.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view, the pull-to-refresh listener and the click listener for every
 * header control. The header is a RecyclerView header view wired through HeaderViewHolder, so the
 * whole screen scrolls as one list. Handlers are registered on two different event buses
 * (greenrobot and org.simple), and each bus delivers its own set of callbacks.
 */
public class BraceletMainActivity extends BaseActivity<BraceletPresenter> implements BraceletContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.rvList)
    RecyclerView mRvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    BraceletHeartAdapter mAdapter;
    HeaderViewHolder mHeaderViewHolder;
    ImmersionBar mImmersionBar;
    /**
     * Backs the adapter directly. It is cleared and refilled in place, then notifyDataSetChanged
     * is called. uploadBraceletData also reads it as the heart-rate part of the report.
     */
    private List<HeartInfo> mHeartList = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to rerun the BLE permission check after returning
     * from the location settings screen.
     */
    private final int REQUEST_OPEN_LOCATION_SETTING = 1001;
    /**
     * mIsCanToast is set only by onRefresh and cleared after the first upload success, so at most
     * one success toast appears per refresh. mIsUpdate is reset on refresh and set just before an
     * upload is sent.
     */
    private boolean mIsUpdate, mIsCanToast = false;


    @Override
    protected String getTitleName() {
        return "手环";
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_main);
        // Views must be bound before init(), because initAdapter uses mRvList and mSwipeRefresh.
        ButterKnife.bind(this);
        init();
        EventBus.getDefault().register(this);
        // Both buses are needed: ConnectBean arrives through greenrobot's @Subscribe, and all
        // @Subscriber(tag=...) data callbacks arrive through org.simple. onDestroy unregisters
        // from both.
        org.simple.eventbus.EventBus.getDefault().register(this);
    }

    private void init() {
        // Order matters: initAdapter creates mHeaderViewHolder. initTitleBar needs its toolbar,
        // and setTitleDateAsToday writes its date view, so either would fail on a null holder if
        // run first.
        initAdapter();
        initTitleBar();
        setTitleDateAsToday();
        autoLink();
    }

    private void initAdapter() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the list's parent only to get layout params (attach is false). The adapter
        // then adds the view as its header.
        View headView = getLayoutInflater().inflate(R.layout.layout_bracelet_main_top, (ViewGroup) mRvList.getParent(), false);
        mAdapter = new BraceletHeartAdapter(R.layout.item_bracelet_heart, mHeartList);
        mAdapter.addHeaderView(headView);
        mHeaderViewHolder = new HeaderViewHolder(headView);
        // The ring starts at zero steps against the presenter's target until a real-time sample
        // arrives.
        mHeaderViewHolder.sportView.setCurrentAndTarget(0, mPresenter.getTarget());
        mRvList.setAdapter(mAdapter);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefresh.setOnRefreshListener(this);
        // The spinner end position is converted from 100 dp to pixels so it stops over the header
        // content.
        mSwipeRefresh.setProgressViewEndTarget(false, DensityUtil.dp2px(this, 100));
    }


    private void chkBlueTooth() {
        mPresenter.chkBlueTooth();
    }

    private void initTitleBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .titleBar(mHeaderViewHolder.toolbar);
        mImmersionBar.init();
    }

    /**
     * Three cases. If the service singleton exists and is connected, show the data layout and
     * recheck permissions. If a device counts as saved and BLE is available, start the service and
     * let the permission check lead to onBleOk. Otherwise show the bind prompt.
     */
    private void autoLink() {
        MyBleService instance = MyBleService.getInstance();
        if (instance != null && instance.isConnected) {
            configBindLayout(false);
            mPresenter.chkBlePermission(this);
        } else if (isMacSaved() && isBleOpen()) {
            startBleService();
            mPresenter.chkBlePermission(this);
        } else {
            configBindLayout(true);
        }
    }

    private void startBleService() {
        Intent intent = new Intent(this, MyBleService.class);
        startService(intent);
        // initHeart(200) is called on the application object each time the service is started. Its
        // return value is only logged.
        int i = MyApplication.getCtx().initHeart(200);
        Log.e("initHeart", " i = " + i);

    }

    /**
     * Returns true when no status bean is stored or when the stored bean has a non-empty MAC.
     * onBleOk therefore loads the bean again and handles the null case on its own.
     */
    private boolean isMacSaved() {
        BraceletManageStatusBean mBraceletManageStatus = CommonUtil.getManageStatusBean(this);
        return (mBraceletManageStatus == null || (!StringUtil.isEmpty(mBraceletManageStatus.getMac())));
    }

    private boolean isBleOpen() {
        if (ClientManager.getClient().isBleSupported()) {
            return true;
        }
        return false;
    }

    /**
     * true shows the bind prompt, hides the manage, date and upload controls, and zeroes all
     * sleep, heart and sport figures. false shows those controls and starts a refresh unless one
     * is already running. The null check covers callbacks that arrive after onDestroy has dropped
     * the holder.
     */
    public void configBindLayout(boolean isNotBind) {
        if (mHeaderViewHolder == null) {
            return;
        }
        if (isNotBind) {
            stopRefresh();
            mHeaderViewHolder.flNoBracet.setVisibility(View.VISIBLE);
            mHeaderViewHolder.tvBraceletTitle.setVisibility(View.VISIBLE);
            mHeaderViewHolder.tvDeviceManage.setVisibility(View.GONE);
            mHeaderViewHolder.tvTodayTime.setVisibility(View.GONE);
            mHeaderViewHolder.flUpload.setVisibility(View.GONE);
            clearSleepAndHrData();
            clearSportData();
        } else {
            if (!mSwipeRefresh.isRefreshing()) {
                doRefresh();
            }
            mHeaderViewHolder.tvDeviceManage.setVisibility(View.VISIBLE);
            mHeaderViewHolder.tvTodayTime.setVisibility(View.VISIBLE);
            mHeaderViewHolder.flUpload.setVisibility(View.VISIBLE);
            mHeaderViewHolder.flNoBracet.setVisibility(View.GONE);
            mHeaderViewHolder.tvBraceletTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBleOk() {
        if (isMacSaved()) {
            BraceletManageStatusBean mBraceletManageStatus = CommonUtil.getManageStatusBean(this);
            if (mBraceletManageStatus == null) {
                configBindLayout(true);
                return;
            }
            if (MyBleService.getInstance() != null) {
                MyBleService.getInstance().connect(mBraceletManageStatus.getMac());
            }
        } else {
            configBindLayout(true);
        }
    }

    /**
     * Delivered on the main thread, so it can change view visibility directly. Every connect or
     * disconnect switches the header between the data and bind layouts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectStateChange(ConnectBean connectBean) {
        if (connectBean.isConnect) {
            configBindLayout(false);
        } else {
            configBindLayout(true);
        }
    }

    /**
     * Posted so it runs after the layout pass. Calling setRefreshing(true) from code does not
     * notify the listener, so onRefresh is called explicitly to start the actual work.
     */
    private void doRefresh() {
        mSwipeRefresh.post(() -> {
            mSwipeRefresh.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void isConnected() {
        if (mHeaderViewHolder != null) {
            configBindLayout(false);
        }
        // Starts the data chain one second later on a Handler for the current thread's looper. The
        // heart-rate history callback then requests sleep data, and the sleep callback requests
        // sport data.
        new Handler().postDelayed(() -> mPresenter.getHistoryHeartRateData(), 1000L);
    }

    @Override
    public void notConnected() {
        configBindLayout(true);
        stopRefresh();
    }

    private void stopRefresh() {
        // Posted for the same reason as doRefresh. Many paths call it, so the spinner stops
        // whichever step of the chain finishes or fails first.
        mSwipeRefresh.post(() -> mSwipeRefresh.setRefreshing(false));
    }

    @Override
    public void onBraceletDataReceiveSuccess(BraceletReportDataResp resp) {
        // A code of 1 means the day report is usable. Empty bed or wake times are shown as
        // "00:00". On any other code only sleep and heart data are cleared, and the sport figures
        // keep their previous values.
        if (resp.getCode() == 1) {
            BraceletReportDataResp.DataBean data = resp.getData();
            data.getSleep_info();
            String mBeginFormat = data.getTo_sleep_time(); //上床时间
            String getUpTime = data.getGet_up_time();//起床时间
            if (TextUtils.isEmpty(mBeginFormat)) {
                mBeginFormat = "00:00";
            }
            if (TextUtils.isEmpty(getUpTime)) {
                getUpTime = "00:00";
            }
            paddingOnedaySleepData(data.getSleep_info(), mBeginFormat, getUpTime);
            paddingHeartRate(data.getHeart_rates());
            paddingSportData(data.getStep_number(), data.getCalorie(), data.getMileage());
        } else {
            clearSleepAndHrData();
        }
    }

    /**
     * Shows the server's integers as they are. Unlike onStepReceived, distance is not divided by
     * 1000, and the progress ring is not updated.
     */
    private void paddingSportData(int stepNumber, int calorie, int mileage) {
        mHeaderViewHolder.tvcalorie.setText(calorie + "");
        mHeaderViewHolder.tvStep.setText(stepNumber + "");
        mHeaderViewHolder.tvDistance.setText(mileage + "");
    }

    private void clearSportData() {
        if (mHeaderViewHolder == null) {
            return;
        }
        mHeaderViewHolder.tvStep.setText("0");
        mHeaderViewHolder.tvDistance.setText("0");
        mHeaderViewHolder.tvcalorie.setText("0");
        mHeaderViewHolder.sportView.setCurrentAndTarget(0, mPresenter.getTarget());
    }

    private void clearSleepAndHrData() {
        clearSleepData();
        cleartHrData();
    }

    /**
     * Clearing heart data also stops the spinner, because both the unbound layout and an empty day
     * report end the refresh here.
     */
    private void cleartHrData() {
        mHeartList.clear();
        mAdapter.notifyDataSetChanged();
        mHeaderViewHolder.tvNoHearData.setVisibility(View.VISIBLE);
        stopRefresh();
    }

    private void clearSleepData() {
        if (mHeaderViewHolder == null) {
            return;
        }
        mHeaderViewHolder.tvSleepIn.setText("00:00");
        mHeaderViewHolder.tvSleepOut.setText("00:00");
        mHeaderViewHolder.tvSleepClearNum.setText("00");
        mHeaderViewHolder.tvSleepLongHour.setText("00");
        mHeaderViewHolder.tvSleepLongMinute.setText("00");
        mHeaderViewHolder.tvSleepDeepHour.setText("00");
        mHeaderViewHolder.tvSleepDeepMinute.setText("00");
        mHeaderViewHolder.tvSleepShallowHour.setText("00");
        mHeaderViewHolder.tvSleepShallowMinute.setText("00");
    }

    @Override
    public void onBraceletDataReceiveErro() {
    }

    @Override
    public void onUploadBraceletSuccess() {
        if (mIsCanToast) {
            toast("数据上传成功");
        }
        mIsCanToast = false;
    }

    @Override
    public void onUploadErro(String msg) {
    }

    @Override
    public void onUploadStepSuccess() {
        Toast.makeText(this, "手环步数上传成功", Toast.LENGTH_SHORT).show();
    }

    @Subscriber(tag = "onTodaySleep")
    public void onTodaySleep(SleepInfo sleepInfo) {
        L.i("获得今天睡眠数据：" + sleepInfo.toString());
        DataUtil.getInstance(this).saveOrUpdate(sleepInfo);
    }

    @Subscriber(tag = "onHistorySleep")
    public void onHistorySleepReceived(List<SleepInfo> sleepInfoList) {
        if (onDoubClick2()) {
            L.i("睡眠数据重复执行");
            return;
        }
        try {
            if (!CommonUtil.isNotFastAction3()) {
                return;
            }
            L.i("接收到历史睡眠数据" + sleepInfoList.size() + "，内容==" + sleepInfoList.toString());
            L.i("开始获取运动数据");
            mPresenter.getSportData();
            if (sleepInfoList != null && sleepInfoList.size() != 0) {
                doParseSleepInfo(sleepInfoList, false);
            } else {
                // 如果为空，则读取本地数据
                List<SleepInfo> localSleepInfos = DataUtil.getInstance(this).loadAll(SleepInfo.class);
                doParseSleepInfo(localSleepInfos, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Groups records by the date before the first "/" in timeFormet, matched against TimeUtils'
     * today and yesterday strings. Yesterday's group keeps records that begin at hour 20 or later,
     * and today's group keeps records that end at hour 12 or earlier. Each kept group is saved
     * through DataUtil.saveSleepList. The results are merged into currentSleepInfo, which is then
     * displayed and later uploaded.
     */
    private void doParseSleepInfo(List<SleepInfo> sleepList, boolean isLocal) {
        Gson gson = new Gson();
        String json = gson.toJson(sleepList);
        L.i("睡眠数据json--->" + json);
        if (sleepList != null) {
            List<SleepInfo> todaySleepList = new ArrayList<>();
            List<SleepInfo> yesterdaySleepList = new ArrayList<>();
            String todayDate = TimeUtils.getTodayDate();
            String yesterdayDate = TimeUtils.getYesterdayDate();
            for (SleepInfo sleepInfo : sleepList) {
                // If timeFormet has no "/", split returns the whole string, which then has to
                // equal a date string exactly to be kept.
                String[] split = sleepInfo.getTimeFormet().split("/");
                String tempTimeFormet = split[0];
                if (todayDate.equals(tempTimeFormet)) {
                    todaySleepList.add(sleepInfo);
                }

                if (yesterdayDate.equals(tempTimeFormet)) {
                    yesterdaySleepList.add(sleepInfo);
                }
            }
            List<SleepInfo> yesterdayLastSleepInfo = null;
            List<SleepInfo> todayFirstSleepInfo = null;
            if (yesterdaySleepList.size() > 0) {
                yesterdayLastSleepInfo = getYesterdaySleepInfo(yesterdaySleepList);
                if (yesterdayLastSleepInfo != null) {
                    DataUtil.getInstance(this).saveSleepList(yesterdayLastSleepInfo);
                }
            }

            if (todaySleepList.size() > 0) {
                todayFirstSleepInfo = getTodaySleepInfo(todaySleepList);
                if (todayFirstSleepInfo != null) {
                    DataUtil.getInstance(this).saveSleepList(todayFirstSleepInfo);
                }
            }

            // The helpers return null only for empty input; otherwise they return a list that may
            // be empty. So this check catches only the case where neither date had any records at
            // all.
            if (yesterdayLastSleepInfo == null && todayFirstSleepInfo == null) {
                clearSleepData();
                return;
            }
            // Bed time comes from the first record of yesterday's group and wake time from the
            // last record of today's group, in list order. Example: yesterday begins [22:10,
            // 23:40] and today ends [03:00, 06:30] give "22:10" to "06:30". With only one group,
            // both ends come from that group.
            if (yesterdayLastSleepInfo != null && todayFirstSleepInfo != null && yesterdayLastSleepInfo.size() > 0 && todayFirstSleepInfo.size() > 0) {
                mEndFormat = todayFirstSleepInfo.get(todayFirstSleepInfo.size() - 1).getEndFormet();
                if (yesterdayLastSleepInfo.size() == 0) {
                    mBeginFormat = yesterdayLastSleepInfo.get(0).getBeginFormet();
                } else {
                    mBeginFormat = yesterdayLastSleepInfo.get(0).getBeginFormet();
                }
            } else if (yesterdayLastSleepInfo != null && yesterdayLastSleepInfo.size() > 0) {
                mBeginFormat = yesterdayLastSleepInfo.get(0).getBeginFormet();
                mEndFormat = yesterdayLastSleepInfo.get(yesterdayLastSleepInfo.size() - 1).getEndFormet();
            } else if (todayFirstSleepInfo != null && todayFirstSleepInfo.size() > 0) {
                mBeginFormat = todayFirstSleepInfo.get(0).getBeginFormet();
                mEndFormat = todayFirstSleepInfo.get(todayFirstSleepInfo.size() - 1).getEndFormet();
            } else {
                clearSleepData();
                return;
            }
            // A new SleepInfo replaces the previous one on every parse. All stage lists from
            // yesterday's night records, then today's morning records, are appended into its
            // mlist.
            currentSleepInfo = new SleepInfo();
            currentSleepInfo.setBeginFormet(mBeginFormat);
            currentSleepInfo.setEndFormet(mEndFormat);
            currentSleepInfo.getMlist().clear();
            if (yesterdayLastSleepInfo != null) {
                for (SleepInfo info : yesterdayLastSleepInfo) {
                    currentSleepInfo.mlist.addAll(info.getMlist());
                }
            }
            if (todayFirstSleepInfo != null) {
                for (SleepInfo info : todayFirstSleepInfo) {
                    currentSleepInfo.mlist.addAll(info.getMlist());
                }
            }
            paddingSleepData(currentSleepInfo);
            return;
        } else {
            clearSleepData();
        }
    }

    @Deprecated
    private List<SleepInfo> tranSleepInfos(List<SleepInfo> sleepList) {
        String jsonData = JsonFileReader.getJson(this, "baraclet.json");
        Type type = new TypeToken<List<SleepInfo>>() {
        }.getType();
        sleepList = new Gson().fromJson(jsonData, type);
        return sleepList;
    }

    /**
     * 从列表中获取晚上的睡眠信息
     */
    private List<SleepInfo> getYesterdaySleepInfo(List<SleepInfo> sleepList) {
        if (sleepList != null && sleepList.size() != 0) {
            List<SleepInfo> yesterdayNightSleepList = new ArrayList<>();
            for (SleepInfo sleepInfo : sleepList) {
                if (isNight(sleepInfo.getBeginFormet())) {
                    yesterdayNightSleepList.add(sleepInfo);
                }
            }
            return yesterdayNightSleepList;
        }
        return null;

    }

    /**
     * 从列表中获取当天的睡眠信息
     */
    private List<SleepInfo> getTodaySleepInfo(List<SleepInfo> sleepList) {
        if (sleepList != null && sleepList.size() != 0) {
            List<SleepInfo> todayMorningSleepList = new ArrayList<>();
            for (SleepInfo sleepInfo : sleepList) {
                if (isMorning(sleepInfo.getEndFormet())) {
                    todayMorningSleepList.add(sleepInfo);
                }
            }
            return todayMorningSleepList;
        }
        return null;

    }

    @Deprecated
    private SleepInfo getTodaySleepInfo(List<SleepInfo> sleepList, boolean isNight, boolean isLocal) {
        if (sleepList != null && sleepList.size() != 0) {
            List<SleepInfo> yesterdayNightSleepList = new ArrayList<>();
            List<SleepInfo> todayMorningSleepList = new ArrayList<>();
            for (SleepInfo sleepInfo : sleepList) {
                if (isNight(sleepInfo.getBeginFormet())) {
                    yesterdayNightSleepList.add(sleepInfo);
                }
                if (isMorning(sleepInfo.getBeginFormet())) {
                    todayMorningSleepList.add(sleepInfo);
                }
            }
            SleepInfo targetSleepInfo = new SleepInfo();
            if (isNight) {
                if (yesterdayNightSleepList != null && yesterdayNightSleepList.size() != 0) {
                    targetSleepInfo = yesterdayNightSleepList.get(0);
                    targetSleepInfo.getMlist().clear();
                    for (SleepInfo sleepInfo : yesterdayNightSleepList) {
                        targetSleepInfo.getMlist().addAll(sleepInfo.getMlist());
                    }
                    if (!isLocal) {
                        DataUtil.getInstance(this).saveOrUpdate(targetSleepInfo);
                    }
                    return targetSleepInfo;
                }
            } else {
                if (todayMorningSleepList != null && todayMorningSleepList.size() != 0) {
                    targetSleepInfo = todayMorningSleepList.get(0);
                    targetSleepInfo.getMlist().clear();
                    for (SleepInfo sleepInfo : todayMorningSleepList) {
                        targetSleepInfo.getMlist().addAll(sleepInfo.getMlist());
                    }
                    if (!isLocal) {
                        DataUtil.getInstance(this).saveOrUpdate(targetSleepInfo);
                    }
                    return targetSleepInfo;
                }
            }
        }
        return null;
    }

    /**
     * Parses the hour before the first ":". Example: "22:15" gives 22, so true; "08:05" gives 8,
     * so false. Empty or non-numeric text is false.
     */
    private boolean isNight(String time) {
        if (!TextUtils.isEmpty(time)) {
            String[] strArr = time.split(":");
            if (strArr.length > 0 && StringUtil.isNumber(strArr[0])) {
                Integer hour = Integer.valueOf(strArr[0]);
                if (hour >= 20) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same parsing as isNight with an upper bound. "12:59" counts as morning, "13:00" does not,
     * and empty or non-numeric text is false.
     */
    private boolean isMorning(String time) {
        if (!TextUtils.isEmpty(time)) {
            String[] strArr = time.split(":");
            if (strArr.length > 0 && StringUtil.isNumber(strArr[0])) {
                Integer hour = Integer.valueOf(strArr[0]);
                if (hour <= 12) {
                    return true;
                }
            }
        }
        return false;
    }

    @Deprecated
    private void onDataSourceSwitchToBracelet(StepInfo stepInfo) {
        if (mLastStepInfo != null && stepInfo.getSteps() == mLastStepInfo.getSteps()) {
            return;
        }
        mLastStepInfo = stepInfo;
        EventMessageStep eventMessageStep = new EventMessageStep();
        eventMessageStep.setStepNum(stepInfo.getSteps());
        eventMessageStep.setDistance(stepInfo.getDistance() + "");
        eventMessageStep.setTime("");
        eventMessageStep.setStepNum(stepInfo.getSteps());
        BraceletManageStatusBean manageStatusBean = CommonUtil.getManageStatusBean(this);
        eventMessageStep.setDeviceId(manageStatusBean.getMac() + "");

        org.simple.eventbus.EventBus.getDefault().post(eventMessageStep, "onDataSourceSwitchToBracelet");

    }

    @Subscriber(tag = "closeloading")
    public void closeloading(String message) {
        stopRefresh();
    }

    /**
     * Latest real-time step sample. uploadBraceletData reads it without a null check, and
     * onStepReceived assigns it before calling the upload.
     */
    private StepInfo mLastStepInfo;

    @Subscriber(tag = "onRealTimeSportData")//实时运动数据
    public void onStepReceived(StepInfo stepInfo) {
        org.simple.eventbus.EventBus.getDefault().post("", "startWriteToBracelet");
        if (stepInfo != null && mLastStepInfo != null && stepInfo.getSteps() == mLastStepInfo.getSteps()) {
            if (mHeaderViewHolder != null) {
                String showingStep = "" + mHeaderViewHolder.tvStep.getText().toString();
                if (showingStep.equals("" + stepInfo.getSteps())) {
                    L.i("步数与上次刷新一致");
                }
            }
        }
        mLastStepInfo = stepInfo;
        L.i("获取到手环新步数==" + stepInfo.getSteps() + "，距离=" + stepInfo.getDistance() + "，卡路里=" + stepInfo.getCalorie() + ",UUID=" + stepInfo.getDeviceId());
        // Divides distance by 1000, rounds half-up to two places and drops trailing zeros.
        // Example: 1234 gives "1.23", 1500 gives "1.5", 2000 gives "2".
        String km = new BigDecimal(stepInfo.getDistance() / 1000.0).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        mHeaderViewHolder.tvStep.setText(stepInfo.getSteps() + "");
        mHeaderViewHolder.tvDistance.setText(km + "");
        mHeaderViewHolder.tvcalorie.setText(stepInfo.getCalorie() + "");
        mHeaderViewHolder.sportView.setCurrentAndTarget(Integer.valueOf(stepInfo.getSteps()), mPresenter.getTarget(), true);
        // Each sample sends a full report. It carries whatever sleep and heart values the earlier
        // chain steps left in this activity's fields.
        uploadBraceletData();
        stopRefresh();
    }

    /**
     * The full set of HeartInfo rows loaded from DataUtil on the latest heart-rate history event.
     * Only today's rows are copied into mHeartList.
     */
    List<HeartInfo> heartInfos;

    @Subscriber(tag = "onHistoryHeartRate")//心率
    public void onHistoryHeartRate(List<HeartInfo> heartList) {
        if (onDoubClick()) {
            L.i("接收到历史心率数据，判断为重复执行==" + heartList.size());
            return;
        }
        L.i("接收到历史心率数据==" + heartList.size());
        mPresenter.getSleepData();
        if (heartList != null && heartList.size() > 0) {
            DataUtil.getInstance(this).saveHeartList(heartList);
        }
        heartInfos = DataUtil.getInstance(this).loadAll(HeartInfo.class);
        mHeartList.clear();
        if (heartInfos != null) {
            String curTimeString = TimeUtils.getCurDateString();
            mHeartList.clear();
            for (HeartInfo sleepInfo : heartInfos) {
                if (curTimeString.equals(sleepInfo.getRtimeFormat())) {
                    mHeartList.add(sleepInfo);
                }
            }
        }
        if (mHeartList.size() > 0) {
            sortList(mHeartList);
            Collections.reverse(mHeartList);

            mHeaderViewHolder.tvNoHearData.setVisibility(View.GONE);
        } else {
            mHeaderViewHolder.tvNoHearData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Converts server rates into HeartInfo rows carrying only heartTimes and timeStr, then hands
     * them to the adapter through replaceData. A null or empty list shows the no-data label
     * instead.
     */
    private void paddingHeartRate(List<HeartRates> heartList) {
        if (heartList == null || heartList.size() == 0) {
            cleartHrData();
            return;
        }
        mHeaderViewHolder.tvNoHearData.setVisibility(View.GONE);
        List<HeartInfo> heartRates = new ArrayList<>();
        for (HeartRates heartInfo : heartList) {
            HeartInfo heartRate = new HeartInfo();
            heartRate.setHeartTimes(heartInfo.getRate());
            heartRate.setTimeStr(heartInfo.getTime());
            heartRates.add(heartRate);
        }
        sortList(heartRates);
        Collections.reverse(heartRates);
        mAdapter.replaceData(heartRates);
    }

    private void paddingSleepData(@NonNull SleepInfo sleepInfo) {
        // Unlike paddingOnedaySleepData, this stores bed and wake times in mBeginFormat and
        // mEndFormat, so a later upload reports them.
        List<SleepMegInfo> mlist = sleepInfo.getMlist();
        // 入睡、起床时间
        mBeginFormat = sleepInfo.getBeginFormet();
        mHeaderViewHolder.tvSleepIn.setText(mBeginFormat + "");

        mEndFormat = sleepInfo.getEndFormet();
        mHeaderViewHolder.tvSleepOut.setText(mEndFormat + "");
        paddingSleepData(mlist);

    }

    /**
     * Last values rendered for bed time, wake time, entry count and total sleep.
     * uploadBraceletData sends them as they are, so they describe whatever was shown most
     * recently.
     */
    String mBeginFormat, mEndFormat;
    int mClear, mTotalSleepLong;
    private SleepInfo currentSleepInfo = new SleepInfo();

    /**
     * The mBeginFormat parameter hides the field of the same name, so server-supplied times are
     * only displayed and never stored for upload.
     */
    private void paddingOnedaySleepData(@NonNull List<SleepMegInfo> sleepMegInfos, String mBeginFormat, String getUpTime) {
        mHeaderViewHolder.tvSleepIn.setText(mBeginFormat + "");
        mHeaderViewHolder.tvSleepOut.setText(getUpTime + "");
        paddingSleepData(sleepMegInfos);
    }

    /**
     * 填充睡眠数据
     */
    private void paddingSleepData(@NonNull List<SleepMegInfo> sleepMegInfos) {
        if (sleepMegInfos == null) {
            clearSleepData();
            return;
        }
        List<SleepMegInfo> mlist = sleepMegInfos;

        if (mlist == null) {
            mlist = new ArrayList<>();
        }

        // Reset before summing because the field keeps the previous total between calls.
        mTotalSleepLong = 0;
        int totalSleepDeepLong = 0;
        int totalSleepShallowLong = 0;
        for (SleepMegInfo info : mlist) {
            int sleepLong = info.getSleep_long();
            mTotalSleepLong += sleepLong;
            if (info.getSleep_type() == 1) {
                totalSleepDeepLong += info.getSleep_long();
            } else {
                totalSleepShallowLong += info.getSleep_long();
            }
        }
        //睡眠总时长
        mHeaderViewHolder.tvSleepLongHour.setText(getHour(mTotalSleepLong) + "");
        mHeaderViewHolder.tvSleepLongMinute.setText(getMinute(mTotalSleepLong) + "");
        //醒来次数
        mClear = mlist.size();
        mHeaderViewHolder.tvSleepClearNum.setText(mClear + "");
        //深眠时长
        mHeaderViewHolder.tvSleepDeepHour.setText(getHour(totalSleepDeepLong) + "");
        mHeaderViewHolder.tvSleepDeepMinute.setText(getMinute(totalSleepDeepLong) + "");
        //浅眠时长
        mHeaderViewHolder.tvSleepShallowHour.setText(getHour(totalSleepShallowLong) + "");
        mHeaderViewHolder.tvSleepShallowMinute.setText(getMinute(totalSleepShallowLong) + "");
    }

    @Override
    public void onRefresh() {
        mIsUpdate = false;
        mIsCanToast = true;
        setTitleDateAsToday();
        chkBlueTooth();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_backward:
                if (!mSwipeRefresh.isRefreshing()) {
                    finish();
                }
                break;
            case R.id.flNoBracet:
                startActivity(new Intent(this, BraceletSearchActivity.class));
                break;
            case R.id.fl_upload:
                doRefresh();
                break;
            case R.id.tvDataSource:
                if (!mSwipeRefresh.isRefreshing()) {
                    showTimePicker();
                }
                break;
            case R.id.tvDeviceManage:
                if (!mSwipeRefresh.isRefreshing()) {
                    MyBleService bleService = MyBleService.getInstance();
                    if (bleService != null && bleService.isConnected) {
                        startActivity(new Intent(this, BraceletManageActivity.class));
                    } else {
                        startActivity(new Intent(this, BraceletSearchActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens only while connected and offers year, month and day only, ending at the current time.
     * Picking a date clears the sport figures and loads that day's stored report. The "today"
     * button puts today back in the title and runs a live refresh instead.
     */
    private void showTimePicker() {//弹出选择时间器
        MyBleService bleService = MyBleService.getInstance();
        if (bleService == null || !bleService.isConnected) {
            return;
        }
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {

            clearSportData();
            refreshHistoryData(date);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.TRANSPARENT)//隐藏分隔线
                .setContentSize(18)
                .setTitleText("今天")
                .setTodaySelectListener(() -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String format1 = format.format(Calendar.getInstance().getTime());
                    String showDay = format1.replaceAll("-", "/") + "";
                    mHeaderViewHolder.tvTodayTime.setText(showDay);
                    doRefresh();
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setDecorView(null)
                .build();
        pvTime.setOnDismissListener(o -> {
        });
        pvTime.show();
    }

    /**
     * The dashed yyyy-MM-dd form goes to the presenter, and the same date with slashes goes to the
     * title view.
     */
    private void refreshHistoryData(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = format.format(date);
        String showDay = format1.replaceAll("-", "/") + "";
        mHeaderViewHolder.tvTodayTime.setText(showDay);
        mPresenter.getBraceletData(format1);
    }


    private void uploadBraceletData() {
        BraceletReportData req = new BraceletReportData();
        // The report date is read back from the title text with slashes turned into dashes. A
        // report is sent only while the header shows today.
        String titleData = mHeaderViewHolder.tvTodayTime.getText().toString().replaceAll("/", "-");
        if (!TimeUtils.getCurDateString().equals(titleData)) {
            return;
        }
        req.setDate(titleData);
        req.setSleep_time(mTotalSleepLong);
        req.setWaking_time(mClear);
        req.setGet_up_time(mEndFormat);
        req.setTo_sleep_time(mBeginFormat);
        if (currentSleepInfo != null) {
            req.setSleep_info(currentSleepInfo.getMlist());
        }

        List<HeartRates> heartRates = new ArrayList<>();

        for (HeartInfo heartInfo : mHeartList) {
            HeartRates heartRate = new HeartRates();
            heartRate.setRate(heartInfo.getHeartTimes());
            heartRate.setTime(heartInfo.getTimeStr());
            heartRates.add(heartRate);
        }
        req.setHeart_rates(heartRates);
        req.setStep_number(mLastStepInfo.getSteps());
        req.setCalorie(mLastStepInfo.getCalorie());
        req.setMileage(mLastStepInfo.getDistance());
        // Sends nothing if CommonUtil.isNotFastAction4 returns false. Otherwise it sends the full
        // report and then the bare step count as two separate presenter calls.
        if (CommonUtil.isNotFastAction4()) {
            mIsUpdate = true;
            L.i("断开链条");
            mPresenter.uploadBraceletData(req);
            mPresenter.uploadStep(mLastStepInfo.getSteps());
        }
    }

    @Override
    protected void onDestroy() {
        // The holder is set to null so late callbacks stop at the null checks in configBindLayout
        // and clearSleepData. Both buses are unregistered to end delivery to this instance.
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (mHeaderViewHolder != null) {
            mHeaderViewHolder = null;
        }
        org.simple.eventbus.EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Binds the header layout's views through ButterKnife and sends all clicks to the activity's
     * onClick. tvTodayTime is bound to R.id.tvDataSource, which is why onClick opens the date
     * picker on that id.
     */
    class HeaderViewHolder {
        @BindView(R.id.tvStep)
        TextView tvStep;
        @BindView(R.id.tvCalorie)
        TextView tvcalorie;
        @BindView(R.id.tvSleepLongHour)
        TextView tvSleepLongHour;
        @BindView(R.id.tvSleepLongMiute)
        TextView tvSleepLongMinute;
        @BindView(R.id.tvSleepClearNum)
        TextView tvSleepClearNum;
        @BindView(R.id.tvSleepOut)
        TextView tvSleepOut;
        @BindView(R.id.tvSleepIn)
        TextView tvSleepIn;
        @BindView(R.id.tvNoHearData)
        TextView tvNoHearData;
        // 深睡/淺睡
        @BindView(R.id.tvSleepDeepHour)
        TextView tvSleepDeepHour;
        @BindView(R.id.tvSleepDeepMinute)
        TextView tvSleepDeepMinute;
        @BindView(R.id.tvSleepShallowHour)
        TextView tvSleepShallowHour;
        @BindView(R.id.tvSleepShallowMinute)
        TextView tvSleepShallowMinute;
        @BindView(R.id.sport_view)
        SportProgressView sportView;
        @BindView(R.id.tvDataSource)

        TextView tvTodayTime;
        @BindView(R.id.tvDistance)
        TextView tvDistance;
        @BindView(R.id.toolbar)
        Toolbar toolbar;
        @BindView(R.id.button_backward)
        ImageView buttonBackward;


        @BindView(R.id.tvDeviceManage)
        TextView tvDeviceManage;
        @BindView(R.id.flNoBracet)
        FrameLayout flNoBracet;
        @BindView(R.id.tvBraceletTitle)
        TextView tvBraceletTitle;
        @BindView(R.id.fl_upload)
        FrameLayout flUpload;


        public HeaderViewHolder(View headerRootView) {
            ButterKnife.bind(this, headerRootView);

            buttonBackward.setOnClickListener(BraceletMainActivity.this);
            tvDeviceManage.setOnClickListener(BraceletMainActivity.this);
            flNoBracet.setOnClickListener(BraceletMainActivity.this);
            tvTodayTime.setOnClickListener(BraceletMainActivity.this);
            flUpload.setOnClickListener(BraceletMainActivity.this);

        }
    }

    /**
     * The date written here is also the date uploadBraceletData sends, so changing its format
     * affects requests too.
     */
    private void setTitleDateAsToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = format.format(new Date());
        String showDay = "" + format1.replaceAll("-", "/");
        mHeaderViewHolder.tvTodayTime.setText(showDay);
    }

    /**
     * 当发送错误指令时触发
     */
    @Subscriber(tag = "onErrorCommand")
    public void onErrorCommand(String message) {
        toast("手环数据获取异常");
        stopRefresh();
    }

    /**
     * Cancel closes the dialog and finishes the activity. Confirm opens the system location
     * settings with REQUEST_OPEN_LOCATION_SETTING, whose result reruns the permission check.
     */
    private void showOpenLocationSettingDialog() {
        String msg = "连接手环需要开启定位服务";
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
        dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> {
            dialog.dismiss();
            finish();
        });
        dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_OPEN_LOCATION_SETTING);
            dialog.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reruns the check, because the settings screen gives no useful result;
        // the check itself reads the current state.
        if (requestCode == REQUEST_OPEN_LOCATION_SETTING) {
            mPresenter.chkBlePermission(this);
        }
    }

    /**
     * Sorts in place in ascending rtime order. Callers reverse afterwards to show the newest
     * first.
     */
    private void sortList(List<HeartInfo> heartList) {
        Collections.sort(heartList, new Comparator<HeartInfo>() {
            @Override
            public int compare(HeartInfo o1, HeartInfo o2) {
                if (o1.getRtime() > o2.getRtime()) {
                    return 1;
                } else if (o1.getRtime() < o2.getRtime()) {
                    return -1;
                } else if (o1.getRtime() == o2.getRtime()) {
                    return 0;
                }
                return 0;
            }
        });
    }


    /**
     * Static, so the one-second window is shared by every instance of this activity. It is used
     * only by the heart-rate history handler.
     */
    public static long lastTime;

    /**
     * Returns true when more than 1000 ms have passed since the previous call, and always records
     * the current time. Example: the first call (lastTime 0) gives true, a call 500 ms later gives
     * false, and one 2000 ms after that gives true.
     */
    public boolean onDoubClick() {
        boolean flag = false;
        long time = System.currentTimeMillis() - lastTime;

        if (time > 1 * 1000) {

            flag = true;

        }

        lastTime = System.currentTimeMillis();

        return flag;

    }

    /**
     * Separate static timestamp, so the sleep handler's window is independent of the heart-rate
     * handler's.
     */
    public static long lastTime2;

    public boolean onDoubClick2() {
        boolean flag = false;
        long time = System.currentTimeMillis() - lastTime2;

        if (time > 1 * 1000) {

            flag = true;

        }

        lastTime2 = System.currentTimeMillis();

        return flag;

    }

    /**
     * Treats the value as seconds and returns the hours within one day, padded to two digits.
     * Example: 27000 gives "07", and 90000 wraps to "01" because of the 86400 modulus.
     */
    private String getHour(long mss) {
        long hour = (mss % 86400) / 3600;
        if (hour < 10) {
            return "0" + hour;
        } else {
            return hour + "";
        }
    }

    /**
     * Minutes within the hour, padded to two digits. Example: 27000 seconds gives 1800 % 3600 / 60
     * = "30".
     */
    private String getMinute(long mss) {
        long minute = (mss % 3600) / 60;
        if (minute < 10) {
            return "0" + minute;
        } else {
            return minute + "";
        }
    }
}
