/*
 * Drives the invite screen: each load method asks InviteModel for data and passes the result or
 * the error message to InviteActivity, but only while the view is still attached. It also runs a
 * local countdown to the next draw. startTimer splits the remaining time into the day, hour,
 * minute and second fields, and each tick of the inner DayCountDownTimer recomputes them and
 * writes the text into the given TextView. When the time runs out, the timer is cancelled and the
 * fund data is requested again.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.resp.v2.BindInviteCodeResp;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.MyInviteCodeResp;
import me.dradefen.client.entity.resp.v2.MyInviteResp;
import me.dradefen.client.util.step.config.Constant;

public class InvitePresenter extends MvpPresenter<InviteModel, InviteActivity> implements InviteContract.Presenter {

    /**
     * These countdown parts are shared by startTimer and every tick; the starting values are
     * overwritten by timeConversion before anything is displayed.
     */
    private long mDay = 10;
    private long mHour = 10;
    private long mMin  = 30;
    private long mSecond = 0;
    /**
     * The one running countdown; it is null before the first startTimer and after cancelTimer.
     */
    private DayCountDownTimer timer;

    /**
     * @name loadInviteFundData
     * @描述 加载邀请赛推荐数据
     **/
    public void loadInviteFundData(String id) {
        // A null or empty id is sent as an empty string rather than as null.
        if (TextUtils.isEmpty(id)){id = "";}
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
                    // Every failure in this presenter reports code 1 together with the message
                    // from HttpUtils.
                    getIView().loadError(error,1);
                }
            }
        });
    }

    /**
     * @name bindInviteCode
     * @描述 绑定邀请码
     **/
    public void bindInviteCode(String code) {
        mModel.bindInvitdeCode(code, new HttpUtils.OnResultListener<BindInviteCodeResp>() {

            @Override
            public void onSuccess(BindInviteCodeResp o) {
                if (getIView()!=null){getIView().bindInviteCodeResp(o);}
            }

            @Override
            public void onError(Throwable throwable, String error) {
                if (getIView()!=null){getIView().loadError(error,1);}
            }
        });
    }

    public void loadInviteCode(){
        mModel.loadInviteCode(new HttpUtils.OnResultListener<MyInviteCodeResp>() {

            @Override
            public void onSuccess(MyInviteCodeResp o) {
                if (getIView()!=null){getIView().loadInviteCode(o);}
            }

            @Override
            public void onError(Throwable throwable, String error) {
                if (getIView()!=null){getIView().loadError(error,1);}
            }
        });
    }

    /**
     * @name loadMyInviteData
     * @描述 加载我的邀请数据
     **/
    public void loadMyInviteData(int page, int loadType,String activity_id) {
        PageBean req = new PageBean();
        req.setPage(page);
        // Each page asks for 15 rows.
        req.setSize(15);
        if (TextUtils.isEmpty(activity_id)){
            req.setActivity_id("");
        }else{
            req.setActivity_id(activity_id);
        }

        mModel.loadMyInviteData(req, new HttpUtils.OnResultListener<MyInviteResp>() {

            @Override
            public void onSuccess(MyInviteResp o) {
                if (getIView()!=null){
                    // The last-page flag of the user list, together with loadType, picks one of
                    // four view callbacks. For example, a load-more reply with isLast_page true
                    // goes to loadMyInviteDataSuccess_last. A loadType that is neither IS_FIRST
                    // nor IS_LOADMORE leads to no callback.
                    boolean isLastPage = o.getData().getUser_list().isLast_page();

                    if (loadType == Constant.IS_FIRST && ! isLastPage){
                        getIView().loadMyInviteDataSuccess_first(o,false);//第一次进来请求第一页的数据，并且后面还有数据
                    }else if (loadType == Constant.IS_FIRST && isLastPage){
                        getIView().loadMyInviteDataSuccess_first(o,true);//第一次进来请求第一页的数据，已是最后一页
                    }else if (loadType == Constant.IS_LOADMORE && ! isLastPage){
                        getIView().loadMyInviteDataSuccess_more(o);//加载更多，后面还有数据
                    }else if (loadType == Constant.IS_LOADMORE && isLastPage){
                        getIView().loadMyInviteDataSuccess_last(o);//显示数据,到底了
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, String error) {
                if (getIView()!=null){getIView().loadError(error,1);}
            }

        });
    }

    /**
     * @name startTimer
     * @描述 开启本地的倒计时
     **/
    void  startTimer(long timeStamp, TextView tvDividendsRecentTime, String activityId) {
        // The timer is built only once. While one exists, later calls restart it with the
        // duration, TextView and id it was built with, not with the new arguments.
        if (timer ==null){
            timer = new DayCountDownTimer(timeStamp,1000,tvDividendsRecentTime,activityId);
        }
        // timeStamp is in milliseconds. The fields are filled before start so they hold the full
        // remaining time before the first tick arrives.
        timeConversion(timeStamp/1000);//计算倒计时时间
        timer.start();
    }

    /**
     * @name timeConversion
     * @描述 计算倒计时时间
     **/
    private void timeConversion(long totalTime) {
        // totalTime is in seconds. For 90061 seconds: 90061/86400 gives 1 day, 3661/3600 gives 1
        // hour, 61/60 gives 1 minute and 61%60 gives 1 second. The minute step takes the remainder
        // by 3600, which gives the same result as taking it after the days are removed.
        mDay = totalTime/(60*60*24);
        mHour = totalTime%(60*60*24)/(60*60);
        mMin = (totalTime%3600)/60 ;
        mSecond = totalTime%60 ;
    }


    /**
     * @name cancelTimer
     * @描述 取消计时
     **/
    public void cancelTimer() {
        if (timer!=null){
            timer.cancel();
            // Clearing the field lets the next startTimer build a new timer from its own
            // arguments.
            timer=null;
        }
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
            // The division truncates milliseconds to whole seconds, so all four parts are zero
            // once less than a second remains. The countdown then ends here instead of waiting for
            // onFinish.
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
            // This is the same ending as a final zero tick, for the case where the timer finishes
            // without a tick reaching zero.
            cancelTimer();
            loadInviteFundData(activityId);//调用请求分红页数据
        }
    }
}
