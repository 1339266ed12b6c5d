/*
 * Loads the invite card and fund data for InviteCardActivity and runs the same local countdown as
 * the invite screen. The card request goes straight through RetrofitHelper rather than the model,
 * while the fund data goes through InviteCardModel. Both report to the view only while it is
 * attached. The countdown fields are shared between startTimer and each tick, and reaching zero
 * cancels the timer and reloads the fund data.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite_card;

import android.os.CountDownTimer;
import android.widget.TextView;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.InviteCardResp;
import me.dradefen.client.util.SignatureUtil;

public class InviteCardPresenter extends MvpPresenter<InviteCardModel, InviteCardContract.View> implements InviteCardContract.Presenter {

    private long mDay = 10;
    private long mHour = 10;
    private long mMin  = 30;
    private long mSecond = 0;
    private DayCountDownTimer timer;


    /**
     * @name getInviteCardInfo
     * @描述 获取码卡邀请信息
     **/
    public void getInviteCardInfo() {

        // There is no request body here, so the signature headers are built from null.
        Map<String,String> noDataHeaderMap=SignatureUtil.getHeadersMap(null);
        Single<InviteCardResp> mallResp = RetrofitHelper.getService().getInviteCardInfo(noDataHeaderMap);

        HttpUtils.request(mallResp, new HttpUtils.OnResultListener<InviteCardResp>() {

            @Override
            public void onSuccess(InviteCardResp inviteCardResp) {

               // The reply is dropped when the view was detached before the response arrived.
               if (getIView() != null) {
                   getIView().getInviteCardSuccess(inviteCardResp);
               }
            }

            @Override
            public void onError(Throwable throwable, String error) {
                if (getIView() != null){
                    getIView().getInviteCardErro(error);
                }
            }
        });
    }

    /**
     * Unlike on the invite screen, the id goes to the model as given, without turning null or
     * empty into an empty string.
     */
    public void loadInviteFundData(String id) {
        mModel.loadInviteFundData(id,new HttpUtils.OnResultListener<DividendsRecentInfoResp>() {

            @Override
            public void onSuccess(DividendsRecentInfoResp o) {
                if (getIView()!=null){
                    getIView().loadInviteFundSuccess(o);
                }
            }

            @Override
            public void onError(Throwable throwable, String error) {
                if (getIView()!=null){
                    // Fund failures use their own view callback rather than the card error
                    // callback.
                    getIView().loadInviteFundError(error);
                }
            }
        });
    }

    /**
     * @name startTimer
     * @描述 开启本地的倒计时
     **/
    void  startTimer(long timeStamp, TextView tvDividendsRecentTime,String activityId) {
        // Only the first call builds the timer. While one exists, later calls restart it with its
        // original duration, TextView and id.
        if (timer ==null){
            timer = new DayCountDownTimer(timeStamp,1000,tvDividendsRecentTime,activityId);
        }
        timeConversion(timeStamp/1000);//计算倒计时时间
        timer.start();
    }

    /**
     * @name timeConversion
     * @描述 计算倒计时时间
     **/
    private void timeConversion(long totalTime) {
        // totalTime is in whole seconds. For 3725 seconds this gives 0 days, 1 hour (3725/3600), 2
        // minutes (125/60) and 5 seconds (3725%60).
        mDay = totalTime/(60*60*24);
        mHour = totalTime%(60*60*24)/(60*60);
        mMin = (totalTime%3600)/60 ;
        mSecond = totalTime%60 ;
    }


    /**
     * @名称 DayCountDownTimer
     * @描述 开奖倒计时
     */
    public class DayCountDownTimer extends CountDownTimer {
        private TextView tvDividendsRecentTime;
        private String activityId;

        public DayCountDownTimer(long millisInFuture, long countDownInterval ,TextView tvDividendsRecentTime,String activityId) {
            super(millisInFuture, countDownInterval);
            this.tvDividendsRecentTime = tvDividendsRecentTime;
            this.activityId = activityId;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            timeConversion(millisUntilFinished/1000);
            // Truncating milliseconds to seconds makes every part zero during the last second, so
            // the reload can start here before onFinish.
            if (mDay <=0&&mHour<=0&&mMin<=0&&mSecond<=0){
                cancelTimer();
                loadInviteFundData(activityId);//调用请求分红页数据
            }else{
                // 倒计时显示
                String msg = "距离开奖还剩：" + String.format(mContext.getString(R.string.txtCountDownUnit),mDay,mHour,mMin,mSecond);
                tvDividendsRecentTime.setText(msg);
            }
        }
        @Override
        public void onFinish() {
            cancelTimer();
            loadInviteFundData(activityId);//调用请求分红页数据
        }
    }

    /**
     * @名称 cancelTimer
     * @描述 取消计时
     */
    public void cancelTimer() {
        if (timer!=null){
            timer.cancel();
            // Clearing the reference lets a later startTimer create a fresh timer.
            timer=null;
        }
    }
}
