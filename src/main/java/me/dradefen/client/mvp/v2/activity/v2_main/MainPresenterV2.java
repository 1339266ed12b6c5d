package me.dradefen.client.mvp.v2.activity.v2_main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.telriza.testimm.bluetooth.MyBleService;
import com.zhuoting.health.MyApplication;
import com.zhuoting.health.write.ProtocolWriter;

import io.reactivex.Single;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.entity.req.PhoneReq;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.entity.resp.YouzanLoginResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.entity.resp.v2.StepDetailResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;
import me.dradefen.client.mvp.common.CommonModel;
import me.dradefen.client.util.VersionUtil;
import me.dradefen.client.util.ArrayUtil;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.RxTimerUtil;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.StepUtil;
import me.dradefen.client.util.SystemUtil;
import me.dradefen.client.util.mutil.NetUtil;
import me.dradefen.client.util.step.bean.StepData;
import me.dradefen.client.util.step.service.StepService;

import org.simple.eventbus.EventBus;

public class MainPresenterV2 extends MvpPresenter<MainHttpModelV2, MainActivityV2> implements MainContractV2.Presenter {
    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            StepService.StepBinder binder = (StepService.StepBinder) service;
            StepService mService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    public static long lastTime = 0;
    public static long lastTime2 = 0;

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        getAppVersion();
        getUserInfo();
        startStepService();

    }

    private void getUserInfo() {
        mModel.getUserInfo(new HttpUtils.OnResultListener<MineResp>() {
            @Override
            public void onSuccess(MineResp mineResp) {
                if (getIView() != null)
                    getIView().getUserInfoSuccess(mineResp);
            }

            @Override
            public void onError(Throwable str, String error) {

            }
        });
    }


    //获取app版本号接口
    void getAppVersion() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<UpdateResp> loginObservable = RetrofitHelper.getService().loadUpdateInfo("", VersionUtil.getVerName(mContext), headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UpdateResp>() {
            @Override
            public void onSuccess(UpdateResp resp) {
                if (getIView() != null)
                    getIView().getAppVersionSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }

    private void startStepService() {
        getCurrentStepOnServer();
    }

    public void getCurrentStepOnServer() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<StepDetailResp> loginObservable = RetrofitHelper.getService().getStepDetail(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<StepDetailResp>() {
            @Override
            public void onSuccess(StepDetailResp userResp) {
                if (getIView() != null) {

                    int todayStep = userResp.getData().getApp_step_num();
                    L.e("从服务端获取今日步数==" + todayStep);
                    StepUtil.saveSportInitDay();
                    StepUtil.saveServerStep(todayStep);
                    StepUtil.saveTodayStep(new StepData(StepUtil.getTodayDate(), todayStep));
                    StepService.startStep();
                    startStepService(mContext);
                    EventBus.getDefault().post(todayStep, "TAG_INIT_SERVER_STAP");
                }
            }

            @Override
            public void onError(Throwable str, String error) {
                startStepService(mContext);
            }
        });
    }

    private void startStepService(Context context) {
        Intent stepIntent = new Intent(context, StepService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(stepIntent);
        } else {
            context.startService(stepIntent);
        }
        context.bindService(stepIntent, conn, Context.BIND_AUTO_CREATE);
    }

    private void getCurrentStep() {
        StepData todayStepData = StepUtil.getTodayStep(getTodayDate());
        if (todayStepData == null) {
            L.e("没有今天的步数" + mContext.getString(R.string.target_step_zero));
        } else {
            getIView().getStepSuccess(todayStepData.getStep());
            L.i("OnResume 获取本地步数" + todayStepData.getStep());
        }
    }

    public String getTodayDate() {
        return StepUtil.getTodayDate();
    }


    //上传步数接口
    @Override
    public void uploadSteps(int step) {

        if (!NetUtil.isNetworkAvailable(mContext) && getIView() != null) {
            getIView().uploadStepsErro(-1);
            return;
        }

        doUploadStep(step);
    }


    @SuppressLint("CheckResult")
    @Override
    public void postPhoneInfo(Activity context) {//手机型号，UUID。值
        String mBuild = SystemUtil.getDeviceBrand();//手机厂商
        int windowHeigh = SystemUtil.getWindowHeigh(context);//手机高度，单位：像素
        int windowWidth = SystemUtil.getWindowWidth(context);//手机宽度，单位：像素
        String systemLanguage = SystemUtil.getSystemLanguage();//手机系统语言
        String uuuid = SystemUtil.getUTDIO(context);//uuid
        String systemVersion = SystemUtil.getSystemVersion();//安卓操作系统版本号
        String simOperatorName = SystemUtil.getSimOperatorName(context);//运营商信息
        String systemModel = SystemUtil.getSystemModel();

        PhoneReq phoneReq = new PhoneReq();
        phoneReq.setUuid(uuuid);
        phoneReq.setEquipment_supplier(mBuild);
        phoneReq.setEquipment_name(systemModel);
        phoneReq.setEquipment_model("android");
        phoneReq.setSystem_version(systemVersion);
        phoneReq.setCarrier_information(simOperatorName);
        phoneReq.setLanguage(systemLanguage);
        phoneReq.setResolution(windowWidth + "*" + windowHeigh);


        mModel.postPhoneInfo(phoneReq, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null)
                    getIView().getPhoneInfoSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().getPhoneInfoError(msg);
            }
        });
    }

    private void doUploadStep(int step) {
        CommonModel.uploadStepV2(step, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (getIView() != null)
                    getIView().uploadStepsSuccess(step);
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null)
                    getIView().uploadStepsErro(-1);
            }
        });
    }


    public void getYouzanLoginInfo(Context context) {
        CommonModel.getYouzanLoginInfo(new HttpUtils.OnResultListener<YouzanLoginResp>() {
            @Override
            public void onSuccess(YouzanLoginResp resp) {
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.i("获取YouzanToken失败,erro");
            }
        });

    }

    @Override
    public void getWalletSummary() {
        mModel.getWalletSummary(new HttpUtils.OnResultListener<WalletSummaryResp>() {
            @Override
            public void onSuccess(WalletSummaryResp resp) {
                if (getIView() != null)
                    getIView().getWalletSummarySuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.i(msg);
            }
        });
    }

    /**
     * 连接蓝牙手环的service
     */
    public void tryBindBreceletService(Context cont) {

        BraceletManageStatusBean manageStatusBean = CommonUtil.getManageStatusBean(cont);
        if (!TextUtils.isEmpty(manageStatusBean.getMac())) {
            startBindDevice(cont, manageStatusBean.getMac());
        }


    }

    @SuppressLint("CheckResult")
    private void startBindDevice(Context context, String mac) {
        Intent intent = new Intent(context, MyBleService.class);
        context.startService(intent);
        MyApplication.getCtx().initHeart(200);
        RxTimerUtil.timer(3000, (number) -> {
            MyBleService bleService = MyBleService.getInstance();
            if (bleService != null && !bleService.isConnected)
                bleService.connect(mac);
        });
    }

    private WalletSummaryResp mResp;

    void writToBle(MyBleService bleService, WalletSummaryResp walletSummerResp) {
        mResp = walletSummerResp;
        startWriteToBracelet("");
    }

    public boolean onDoubClick() {
        boolean flag = false;
        long now = System.currentTimeMillis();
        if (now - lastTime > 1000) {
            flag = true;
        }
        lastTime = System.currentTimeMillis();
        return flag;
    }

    public boolean onDoubClick2() {
        boolean flag = false;
        long now = System.currentTimeMillis();
        if (now - lastTime2 > 1000) {
            flag = true;
        }
        lastTime2 = System.currentTimeMillis();
        return flag;

    }

    public void startWriteToBracelet(String value) {
        //    0x01: "我的钱包" 0x02: "昨日收益"
        if (isWalletSameAsLastSave(mResp)) {
            getIView().closeBracetLoading();
            L.i("与上次钱包数据一致，不再写入手环");
            return;
        }

        if (onDoubClick()) {
            writeWallet();
        }
    }

    public void onWalletWriteResp(String value) {
        if (onDoubClick2()) {
            L.i("写入我的钱包成功，开始写入昨日收益");
            writeEarning();
        } else {
            L.i("我的钱包重复写入数据");
        }
    }


    public void onEarningWriteResp(String value) {
        L.i("写入昨日收益成功");
        saveWalletSummary(mResp);
        getIView().closeBracetLoading();
    }


    public void writeWallet() {


        if (mResp == null) {
            return;
        }

        MyBleService bleService = MyBleService.getInstance();

        if (bleService == null || !bleService.isConnected) {
            return;
        }
        String balanceTitle = "天医AIDOC金额变化…" + '\u0000';
        String balanceContent = mResp.getData().getBalance() + "AIDOC" + '\u0000';
        byte[] writeForCustom = ProtocolWriter.writeForCustom((byte) 0x01, balanceTitle.getBytes(), balanceContent.getBytes());
        List<byte[]> splitAry4 = CommonUtil.splitAry(writeForCustom, 20);
        for (byte[] aaa : splitAry4) {
            bleService.write(aaa);
        }

    }

    private void writeEarning() {
        if (mResp == null) {
            return;
        }
        MyBleService bleService = MyBleService.getInstance();

        if (bleService == null || !bleService.isConnected) {
            return;
        }

        String yesterdayTitle = "天医AIDOC金额变化…" + '\u0000';
        String yesterdayContent = mResp.getData().getIncome() + "AIDOC" + '\u0000';
        byte[] writeForCustom = ProtocolWriter.writeForCustom((byte) 0x02, yesterdayTitle.getBytes(), yesterdayContent.getBytes());
        List<byte[]> splitAry4 = CommonUtil.splitAry(writeForCustom, 20);
        for (byte[] bbb : splitAry4) {
            bleService.write(bbb);
        }


    }

    private boolean isWalletSameAsLastSave(WalletSummaryResp mResp) {
        String localBalance = DataUtil.getInstance(mContext).getPreferences("BRACELET_BALANCE");
        String localYesterdayEarning = DataUtil.getInstance(mContext).getPreferences("BRACELET_YESTERDAY_EARNING_KEY");
        if (TextUtils.isEmpty(localBalance) || TextUtils.isEmpty(localYesterdayEarning)) {
            return false;
        }
        if (mResp != null) {
            return localBalance.equals(mResp.getData().getBalance()) && localYesterdayEarning.equals(mResp.getData().getIncome());
        } else {
            return false;
        }

    }

    private void saveWalletSummary(WalletSummaryResp mResp) {
        DataUtil.getInstance(mContext).savePreferences("BRACELET_BALANCE", "" + mResp.getData().getBalance());
        DataUtil.getInstance(mContext).savePreferences("BRACELET_YESTERDAY_EARNING_KEY", "" + mResp.getData().getIncome());
    }


    /**
     * 向手环写入消息通知
     *
     * @param type       消息类型
     * @param titleStr   消息标题
     * @param contentStr 消息内容
     */
    public void bleWriteInfomation(int type, String titleStr, String contentStr) {
        MyBleService bleService = MyBleService.getInstance();
        if (bleService != null && bleService.isConnected) {
            BraceletManageStatusBean manageStatusBean = CommonUtil.getManageStatusBean(mContext);
            if (manageStatusBean != null && manageStatusBean.isbMsgOpen()) {
                byte[] writeForCustom = ProtocolWriter.writeForInformationNotification((byte) type, titleStr.getBytes(), contentStr.getBytes());
                List<byte[]> splitAry = ArrayUtil.splitAry(writeForCustom, 20);
                for (byte[] bbb : splitAry) {
                    bleService.write(bbb);
                }
            }

        } else {
            L.i("手环未连接");
        }
    }


    private Object fragmentMgr;
    private String[] activityClassName = {"Activity", "FragmentActivity"};
    private Method noteStateNotSavedMethod;

    public void invokeFragmentManagerNoteStateNotSaved() {

        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        try {
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }

            Class cls = getIView().getClass();
            do {
                cls = cls.getSuperclass();
            } while (!(activityClassName[0].equals(cls.getSimpleName()))
                    && !(activityClassName[1].equals(cls.getSimpleName())));

            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(getIView());
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr,
                        "noteStateNotSaved", new Class[]{});

                if (noteStateNotSavedMethod != null) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception ex) {
        }

    }

    private Field prepareField(Class<?> c, String fieldName) throws NoSuchFieldException {
        while (c != null) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
            } finally {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException();
    }

    private Method getDeclaredMethod(Object object, String methodName,
                                     Class<?>... parameterTypes) {
        Method method = null;

        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {
            }
        }
        return null;
    }

}
