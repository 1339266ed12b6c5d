/*
 * Counts the user's steps for the current day in a foreground service. It uses the hardware step
 * counter first, then the step detector, and falls back to an accelerometer-driven StepCount.
 * Sensor events go through onSensorChanged into doCounterStep, or a simple increment, to set
 * mTodayStep. updateUI then pushes that total to the ongoing notification, to a registered
 * UpdateUiCallBack and to an EventBus tag. saveTodayStep stores it through StepUtil on a 30-second
 * timer and on screen, shutdown and date broadcasts. EventBus subscribers reset the server base
 * and counter baseline after uploads and when the data source switches between phone and bracelet.
 */
package me.dradefen.client.util.step.service;

import aidl.ProcessConnection;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.bean.EventMessageStep;
import me.dradefen.client.entity.resp.StepListResp;
import me.dradefen.client.mvp.common.CommonModel;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.QVMProtect;
import me.dradefen.client.util.StepUtil;
import me.dradefen.client.util.TimeUtils;
import me.dradefen.client.util.step.UpdateUiCallBack;
import me.dradefen.client.util.step.accelerometer.StepCount;
import me.dradefen.client.util.step.bean.CoreStep;
import me.dradefen.client.util.step.bean.LastSavedCoreStep;
import me.dradefen.client.util.step.bean.StepData;
import me.dradefen.client.util.step.bean.TodayStep;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Runs both as a started service (START_STICKY) and as a bound service. It stays in the foreground
 * under notification id 100 and keeps a GuardService started and bound alongside it.
 */
@QVMProtect
public class StepService extends Service implements SensorEventListener {
    private String TAG = "StepService";
    /**
     * 定时保存数据
     */
    private static int duration = 30 * 1000;
    /**
     * 完成计步所使用的传感器【默认STEP_COUNTER，如果没有STEP_COUNTER，就使用STEP_DETECTOR】
     */
    public static int TYPE_STEP = -1;
    private SensorManager sensorManager;
    private StepCount mStepCount;
    private NotificationCompat.Builder mBuilder;

    private String mTodayDate = "";

    /**
     * 保存计步的时间
     */
    private TimeCount time;

    private boolean hasRecord = false;
    private int hasStepCount = 0;
    private int previousStepCount = 0;
    /**
     * Written only after a successful server fetch in getServerStep, where it records whether that
     * switch targeted a bracelet.
     */
    private boolean misOtherDevice;
    /**
     * 今天总的步数
     */
    private int mTodayStep;

    /**
     * 服务器数据
     */
    private int mServerStep;

    private BroadcastReceiver mBatInfoReceiver;

    private UpdateUiCallBack mCallback;

    /**
     * 是否开始记步
     */
    private static boolean sIsStartStep = true;

    /**
     * 绑定StepService
     */
    private StepBinder stepBinder = new StepBinder();

    /**
     * 记录最新数据
     */
    public int mCoreStep = 0;
    private NotificationManager mNotificationManager;

    public StepService() {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports cumulative steps since reboot as a float in values[0]. It is
        // truncated to int and turned into today's total by doCounterStep.
        if (TYPE_STEP == Sensor.TYPE_STEP_COUNTER) {
            //有计步传感器
            int stepSinceReboot = (int) event.values[0];
            doCounterStep(stepSinceReboot);
        } else if (TYPE_STEP == Sensor.TYPE_STEP_DETECTOR) {
            // The step detector emits 1.0 for each detected step, so each such event adds exactly
            // one.
            if (event.values[0] == 1) {
                mTodayStep++;
            }
        }

        // Runs after every event, including when doCounterStep returned early because counting is
        // stopped.
        updateUI();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");

        // Started first so GuardService outlives this binding. mServiceConnection restarts and
        // rebinds it if the connection drops.
        Intent intent = new Intent(this, GuardService.class);
        startService(intent);
        bindService(intent, mServiceConnection,
                Context.BIND_IMPORTANT);

        // Comes before initTodayData so the first updateUI already has mBuilder and
        // mNotificationManager set.
        initNotification();

        initTodayData();

        initBroadcastReceiver();

        // Sensor registration runs off the main thread. It comes after initTodayData, so
        // addBasePedometerListener can seed StepCount with the loaded total.
        new Thread(StepService.this::startStepDetector).start();

        startTimeCount();
        // Registration lets the @Subscriber methods below receive their tags. onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        L.d("StepService -> onStartCommand");
        // Each start command, including the one fired by the alarm's PendingIntent, runs
        // startAlerm again. That chains the next wake-up.
        startAlerm();
        return START_STICKY;
    }

    private String getTodayDate() {
        return TimeUtils.getTodayDate();
    }

    /**
     * 初始化通知栏
     * 解决android8.0之后通知栏不出现的问题
     */
    private void initNotification() {

        // From Android O on, notifications need a channel. This one is high importance, but
        // lights, vibration and sound are turned off.
        String CHANNEL_ID = "me.dradefen.client";
        String CHANNEL_NAME = "天医计步通知";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(channel);
        } else {
            mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setVibrate(new long[]{0});
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }


        mBuilder
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(getString(R.string.today_step) + mTodayStep + getString(R.string.txt_empty_step))
                .setContentIntent(getDefalutIntent(Notification.FLAG_ONGOING_EVENT))
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher_release);
        // notifyId_Step is already 100 here because field initializers run before the constructor
        // body. updateUI notifies with the same id, so it replaces this notification instead of
        // adding a second one.
        startForeground(notifyId_Step, mBuilder.build());
        L.d("initNotification()");
    }

    int notifyId_Step = 100;
    int notify_remind_id = 200;

    /**
     * Registered dynamically because screen on/off broadcasts reach only receivers registered at
     * runtime. onDestroy unregisters it.
     */
    private void initBroadcastReceiver() {
        final IntentFilter filter = new IntentFilter();

        // 屏幕灭屏广播
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        //关机广播
        filter.addAction(Intent.ACTION_SHUTDOWN);
        // 屏幕亮屏广播
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // 当长按电源键弹出“关机”对话或者锁屏时系统会发出这个广播
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        //修改日期、修改时间、每分钟时间变化
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        // ACTION_TIME_TICK matches no branch in onReceive, so per-minute ticks arrive and change
        // nothing.
        filter.addAction(Intent.ACTION_TIME_TICK);
        mBatInfoReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                    Log.d(TAG, "screen on");
                    saveTodayStep();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                    Log.d(TAG, "screen off");
                    saveTodayStep();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    Log.d(TAG, "screen unlock");
                    saveTodayStep();
                } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    Log.d(TAG, " receive Intent.ACTION_CLOSE_SYSTEM_DIALOGS");
                    saveTodayStep();
                    // 保存一次
                } else if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
                    Log.d(TAG, " receive ACTION_SHUTDOWN");
                    saveTodayStep();
                } else if (Intent.ACTION_DATE_CHANGED.equals(action)) { //日期变化了
                    // Saving first writes the final count under the date it belongs to. isNewDay
                    // may then switch mTodayDate and reload. The reverse order would store the
                    // reloaded value under the new date and lose the old day's last steps.
                    saveTodayStep();
                    isNewDay();
                } else if (Intent.ACTION_TIME_CHANGED.equals(action)) { //时间变化了
                    saveTodayStep();
                    isNewDay();
                }

            }
        };
        registerReceiver(mBatInfoReceiver, filter);
    }

    /**
     * Reloads when the clock reads exactly 00:00 or when the stored date differs from today. For
     * example, after midnight mTodayDate still holds the old date, so initTodayData loads the new
     * date's saved steps, or 0 if there are none.
     */
    private void isNewDay() {
        String time = "00:00";
        if (time.equals(new SimpleDateFormat("HH:mm").format(new Date())) || !mTodayDate.equals(getTodayDate())) {
            initTodayData();
            L.e("isNewDay()调用了initTodayData");
        }
    }

    private void isCall() {
        SharedPreferences sharedPreferences = getSharedPreferences("share_date", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        String time = sharedPreferences.getString("achieveTime", "21:00");
        String plan = getSharedPreferences("share_date", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS).getString("planWalk_QTY", "7000");
        String remind = getSharedPreferences("share_date", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS).getString("remind", "1");
        L.d("time=" + time + "\nnew SimpleDateFormat(\"HH: mm\").format(new Date()))=" + new SimpleDateFormat("HH:mm").format(new Date()));
        if ("1".equals(remind) && mTodayStep < Integer.parseInt(plan)) {
            if (time.equals(new SimpleDateFormat("HH:mm").format(new Date()))) {

            }
        }
    }

    private void startTimeCount() {
        // The same TimeCount instance is reused. CountDownTimer can be started again after it
        // finishes or is cancelled.
        if (time == null) {
            time = new TimeCount(duration, 1000);
        }
        time.start();
    }

    /**
     * 更新通知栏上的步数
     * 一天不能超过98800步算
     */
    private void updateUI() {

        // Above 98,800 the notification, the callback and the EventBus post are all skipped. The
        // shown total therefore freezes at the last value at or below the cap.
        if (mTodayStep > 98800) {
            return;
        }

        try {
            Intent hangIntent = new Intent(this, MainActivityV2.class);
            // Tapping opens MainActivityV2. This replaces the empty content intent set in
            // initNotification, and FLAG_CANCEL_CURRENT recreates the PendingIntent on every
            // update.
            PendingIntent hangPendingIntent = PendingIntent.getActivity(
                    this, 0, hangIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            Notification notification = mBuilder
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(getString(R.string.today_step) + mTodayStep + getString(R.string.txt_empty_step))
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(hangPendingIntent)
                    .build();
            mNotificationManager.notify(notifyId_Step, notification);
            L.e("updateUI()==" + mTodayStep);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mCallback != null) {
            mCallback.updateUi(mTodayStep);
        } else {
            L.d("mCallback==null");
        }

        // Broadcasts the total on tag TAG_UPDATE_UI_STEP to subscribers outside this service.
        EventBus.getDefault().post(mTodayStep, "TAG_UPDATE_UI_STEP");
    }

    public void registerCallback(UpdateUiCallBack paramICallback) {
        // Holds one callback only. A later registration replaces the earlier one.
        this.mCallback = paramICallback;
    }

    public PendingIntent getDefalutIntent(int flags) {
        // Wraps an empty Intent in an activity PendingIntent with request code 1 and passes the
        // flags through unchanged.
        return PendingIntent.getActivity(this, 1,
                new Intent(), flags);
    }

    @Override
    public IBinder onBind(Intent intent) {
        L.i("绑定了计步服务");
        // Every bind also runs startAlerm, and every client receives the same stepBinder.
        startAlerm();
        return stepBinder;
    }

    private void firstUpload(int currentTotalStep) {
        L.e("第一次bind Service...");
        // Posts TAG_UPLOAD_STEP at most once per service instance. A total of 0 is skipped and
        // leaves the flag set, so 0 then 0 then 120 posts 120 once, and nothing is posted after
        // that. onUnbind also clears the flag.
        if (isFirstBind) {
            if (currentTotalStep == 0) {
                L.e("第一次绑定服务，但是步数为0，不能上传");
            } else {
                isFirstBind = false;
                EventBus.getDefault().post(currentTotalStep, "TAG_UPLOAD_STEP");
            }
        }
    }

    /**
     * A 30-second countdown whose one-second ticks do nothing. Only onFinish acts.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
//          倒计时的总时间，以毫秒为单位countDownInterval 表示间隔时间
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时结束，保存步数并重新计时
            time.cancel();
            saveTodayStep();
            startTimeCount();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    public class StepBinder extends ProcessConnection.Stub {

        /**
         * Returns this service object itself, so the caller can call registerCallback and the
         * other public methods on it.
         */
        public StepService getService() {
            L.i("获取计步服务");
            return StepService.this;
        }
    }

    /**
     * 获得传感器的对象
     */
    private void startStepDetector() {
        // Removes the earlier registration before registering again, so repeated calls never
        // deliver the same sensor twice.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        sensorManager = (SensorManager) this
                .getSystemService(SENSOR_SERVICE);
        // The step counter and step detector sensors exist only from API 19. Older devices go
        // straight to the accelerometer path.
        if (Build.VERSION.SDK_INT >= 19) {
            addCountStepListener();
        } else {
            addBasePedometerListener();
        }
    }

    /**
     * 添加传感器监听
     */
    private void addCountStepListener() {
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // Prefers the cumulative counter, then the per-step detector, then the accelerometer.
        // TYPE_STEP records the choice for onSensorChanged.
        if (countSensor != null) {
            TYPE_STEP = Sensor.TYPE_STEP_COUNTER;
            Log.v(TAG, "Sensor.TYPE_STEP_COUNTER");
            sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (detectorSensor != null) {
            TYPE_STEP = Sensor.TYPE_STEP_DETECTOR;
            Log.v(TAG, "Sensor.TYPE_STEP_DETECTOR");
            sensorManager.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Log.v(TAG, "Count sensor not available!");
            addBasePedometerListener();
        }
    }


    /**
     * Cleared after the first nonzero upload in firstUpload and by onUnbind.
     */
    private boolean isFirstBind = true;

    /**
     * 初始化当前日期数据
     */
    private void initTodayData() {

        // Reloads from storage for the current date. The daily total and the server base each fall
        // back to 0 when no record exists.
        mTodayDate = getTodayDate();
        StepData stepModel = StepUtil.getTodayStep(mTodayDate);
        TodayStep todayStep = StepUtil.getServerStep();

        mServerStep = 0;
        mTodayStep = 0;

        if (stepModel != null) {
            mTodayStep = stepModel.getStep();
        }

        if (todayStep != null) {
            mServerStep = todayStep.getStep();
        }

        if (mStepCount != null) {
            // Keeps the accelerometer StepCount counting on from the loaded total instead of its
            // own old value.
            mStepCount.setSteps(mTodayStep);
        }

        updateUI();
    }

    /**
     * 核心算法
     *
     * @param coreStep
     */
    private void doCounterStep(int coreStep) {
        if (!sIsStartStep) {
            L.e("当前不允许计步");
            return;
        } else {
            mCoreStep = coreStep;
            L.e("上传过芯片数据：" + StepUtil.isTodaySavedCoreStep() + "当前芯片数据：" + coreStep);
            // The total is the server base plus the counter movement since the saved baseline. For
            // example, with a baseline of 5000, a server base of 1200 and a reading of 5300, dif
            // is 300 and the total is 1500.
            if (StepUtil.isTodaySavedCoreStep()) {
                //保存过当前数据了
                LastSavedCoreStep lastSavedCoreStep = StepUtil.getCoreStep();

                int lastCoreStep = lastSavedCoreStep.getStep();

                int dif = coreStep - lastCoreStep;
                //当出现负数时，直接保存当前数
                // The counter restarted (a reboot): the steps counted so far become the base.
                if (dif < 0) {
                    dif = 0;
                    mServerStep = mTodayStep;
                    StepUtil.saveServerStep(mServerStep);
                    StepUtil.saveCoreStep(coreStep);
                }
                mTodayStep = mServerStep + dif;
                L.e("当前芯片差额：" + dif + "当前步数：" + mTodayStep +
                        "，服务器数据==" + mServerStep + "，最后上传芯片数=" + StepUtil.getCoreStep().getStep());
                firstUpload(mTodayStep);
            } else {
                //这是第一次拿到数据
                //首先将当前数保存入库
                StepUtil.saveCoreStep(coreStep);
            }
        }
        // Reached only for accepted readings, because the stopped case returns earlier.
        saveTodayStep();
    }

    /**
     * 添加基本的计步器
     */
    private void addBasePedometerListener() {
        // 获得传感器的类型，这里获得的类型是加速度传感器
        // 此方法用来注册，只有注册过才会生效，参数：SensorEventListener的实例，Sensor的实例，更新速率
        mStepCount = new StepCount();
        // Seeds StepCount with today's loaded total. Its listener then replaces mTodayStep with
        // StepCount's own running count.
        mStepCount.setSteps(mTodayStep);
        Sensor detectorSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // registerListener returns false when the accelerometer cannot be registered. That result
        // is only logged below.
        boolean isAvaiable = sensorManager.registerListener(
                mStepCount.getStepDetector(), detectorSensor,
                SensorManager.SENSOR_DELAY_UI);
        mStepCount.initListener(steps -> {
            mTodayStep = steps;
            updateUI();
        });
        if (isAvaiable) {
            Log.v(TAG, "加速度传感器可以使用");
        } else {
            Log.v(TAG, "加速度传感器无法使用");
        }
    }

    /**
     * 开启计步
     */
    public static void startStep() {
        // Static, so it affects every instance and the next call to doCounterStep and
        // saveTodayStep.
        sIsStartStep = true;
        L.e("---开始计步---");
    }

    /**
     * 停止计步
     */
    public static void stopStep() {
        sIsStartStep = false;
        L.e("---停止计步---");
    }

    /**
     * 保存当前步数
     */
    private void saveTodayStep() {
        // Uses the same 98,800 cap as updateUI. The record is keyed by mTodayDate, not by the
        // current clock date.
        if (mTodayStep > 98800) {
            return;
        }
        if (sIsStartStep) {
            StepUtil.saveTodayStep(new StepData(mTodayDate, mTodayStep));
            L.e("保存步数:" + mTodayStep);
        } else {
            L.e("因为停止计步，不能保存步数");

        }

    }

    @Subscriber(tag = "TAG_INIT_SERVER_STAP")
    public void setInitStep(int initStep) {
        // Records the current mTodayStep in StepUtil's static fields, then reloads today's stored
        // data.
        initBaseSensor(mTodayStep);
        initTodayData();
    }

    /**
     * 保存调取服务器第一次设值时传入的步数，做计算使用
     *
     * @param baseSensorStep
     */
    private void initBaseSensor(int baseSensorStep) {
        StepUtil.isSwitchUser = true;
        StepUtil.baseSensorNewUserStep = baseSensorStep;
    }

    @Subscriber(tag = "TAG_SAVE_LAST_CORE_STEP")
    public void saveLastCoreStep(int lastUploadStep) {

        // After an upload, the uploaded total becomes the new server base and the latest counter
        // reading the new baseline. For example, after uploading 1500 at a reading of 5300, a next
        // reading of 5350 gives 1500 + 50 = 1550.
        mServerStep = lastUploadStep;
        StepUtil.saveServerStep(lastUploadStep);

        if (mCoreStep == 0) {

        } else {
            StepUtil.saveCoreStep(mCoreStep);
        }

    }

    /**
     * guard进程建立连接
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            L.d("与Guard建立连接");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            //断开连接
            startService(new Intent(StepService.this, GuardService.class));
            bindService(new Intent(StepService.this, GuardService.class), mServiceConnection, Context.BIND_IMPORTANT);

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消前台进程
        stopForeground(true);

        unregisterReceiver(mBatInfoReceiver);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            if (mStepCount != null) {
                sensorManager.unregisterListener(mStepCount.getStepDetector());
            }
        }
        if (time != null) {
            time.cancel();
        }
        unbindService(mServiceConnection);

        L.d("stepService关闭");

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        L.i("解绑了计步服务");
        // Once any client unbinds, firstUpload stops posting for the life of this instance.
        isFirstBind = false;
        return super.onUnbind(intent);
    }

    /**
     * 通过点击切换到另一设备，切换成功后切换显示
     * 需要传递deviceId和当前手环的总步数
     *
     * @param eventMessageStep
     */
    @Deprecated
    @Subscriber(tag = "TAG_SWITCH_OTHER_DEVICE")
    public void switchOtherDevice(EventMessageStep eventMessageStep) {
        L.i("切换到其他设备，步数==" + eventMessageStep.getStepNum());
        EventMessageStep otherDataSource = StepUtil.getUseOtherDataSource();
        // When the stored bracelet has the same deviceId, its step count is fed to doCounterStep
        // as a counter reading. Otherwise the stored source is replaced and a full switchDevice
        // runs.
        if (otherDataSource != null && otherDataSource.getDeviceId().equals(eventMessageStep.getDeviceId())) {
            //其他设备已保存，直接切换
            EventBus.getDefault().post("手环", "TAG_DATA_SOURCE_NAME");
            EventBus.getDefault().post(true, "TAG_SWTICH_BRACELET_SUCCESS");

            doCounterStep(eventMessageStep.getStepNum());
            updateUI();
        } else {
            //其他设备未保存，删除绑定
            StepUtil.deleteOtherDataSource();
            //保存其他设备数据源
            StepUtil.saveUseOtherDataSource(eventMessageStep);
            EventBus.getDefault().post("手环", "TAG_DATA_SOURCE_NAME");
            switchDevice(true, eventMessageStep.getStepNum());
        }
    }

    /**
     * 切换回手机数据
     *
     * @param braceletStep
     */
    @Subscriber(tag = "TAG_SWITCH_THIS_DEVICE")
    public void switchThisDevice(int braceletStep) {
        //切换回自己数据
        switchDevice(false, braceletStep);
    }

    public void switchDevice(boolean isOtherDevice, int braceletStep) {
        //删除当日芯片计数、当日云端返回数据
        DataUtil.getInstance(AppApplication.getContext()).delete(LastSavedCoreStep.class, getTodayDate());
        DataUtil.getInstance(AppApplication.getContext()).delete(CoreStep.class, getTodayDate());
        DataUtil.getInstance(AppApplication.getContext()).delete(TodayStep.class, getTodayDate());

        mServerStep = 0;
        mTodayStep = 0;
        if (isOtherDevice) {
            EventBus.getDefault().post("手环", "TAG_DATA_SOURCE_NAME");
        } else {
            EventBus.getDefault().post("手机", "TAG_DATA_SOURCE_NAME");
            EventBus.getDefault().post(true, "TAG_SWTICH_BRACELET_SUCCESS");

        }
        // The totals stay at 0 until the asynchronous server reply arrives.
        getServerStep(isOtherDevice, braceletStep);
    }

    /**
     * 每次切换设备前云端已保存数据
     * 调用云端取回数据
     */
    public void getServerStep(boolean isOtherDevice, int braceletStep) {
        CommonModel.getStepList(new HttpUtils.OnResultListener<StepListResp>() {
            @Override
            public void onSuccess(StepListResp part) {
                // The first list entry's steps, taken as an absolute value, become both the server
                // base and the total. An empty list leaves both at 0, but a success tag is still
                // posted.
                if (part != null) {
                    if (part.getList().size() > 0) {
                        StepListResp.Data data = part.getList().get(0);

                        int serverStep = Math.abs(data.getSteps());
                        mServerStep = serverStep;
                        mTodayStep = serverStep;
                        if (isOtherDevice) {
                            // The baseline was deleted in switchDevice, so this bracelet reading
                            // only becomes the new baseline, and the total stays at the server
                            // value.
                            initBraceletStep(braceletStep);
                        }
                    }
                }

                misOtherDevice = isOtherDevice;
                if (misOtherDevice) {
                    EventBus.getDefault().post(true, "TAG_SWITCH_OTHER_DEVICE_SUCCESS");
                } else {
                    EventBus.getDefault().post(true, "TAG_SWITCH_THIS_DEVICE_SUCCESS");
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // The error tag depends on the direction of the switch, so each screen can show
                // the network message.
                if (isOtherDevice) {
                    EventBus.getDefault().post("开启失败，请检查网络", "TAG_SWITCH_OTHER_DEVICE_ERRO");
                } else {
                    EventBus.getDefault().post("开启失败，请检查网络", "TAG_SWITCH_THIS_DEVICE_ERRO");
                }
            }
        });
    }

    private void initBraceletStep(int braceletStep) {
        // Each bracelet reading follows the same path as a phone counter reading.
        doCounterStep(braceletStep);
        updateUI();
    }

    /**
     * 每5分钟唤醒一次
     */
    private void startAlerm() {
        // Posts 0 on TAG_UPLOAD_STEP_NET_WORK_CHANGE from a new thread whenever the service is
        // started or bound.
        new Thread(() -> {
            L.i("自动提交开始");
            EventBus.getDefault().post(0, "TAG_UPLOAD_STEP_NET_WORK_CHANGE");
        }).start();

        // Above API 23 the wake-up is handed to JobWakeUpService. Otherwise a 5-minute
        // elapsed-realtime alarm is set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            startService(new Intent(this, JobWakeUpService.class));
        } else {
            int job_interval = 5 * 60 * 1000;
            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            long triggerAtTime = SystemClock.elapsedRealtime() + job_interval;

            Intent i = new Intent(this, StepService.class);
            // The request code and Intent are the same each time, so each new alarm replaces the
            // pending one. When the alarm fires, it restarts this service and onStartCommand sets
            // the next alarm.
            PendingIntent pi = PendingIntent.getService(this, 0, i, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setExact is used from API 19 on, and plain set on older versions.
                manager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
                } else {
                    manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
                }
            }
        }

    }
}
