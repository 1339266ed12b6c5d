/*
 * Drives the mining screen. It fetches the users whose mines may be visited, the users who came to
 * this user's mine, and one owner's profit items, and it sends steal requests. Each request gets
 * headers built from the same request object that is sent. Results reach the activity only while
 * it is still attached. One countdown timer shows the time left for an owner, and when it runs out
 * it refetches that owner's profit data.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.mining;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.bean.Water;
import me.dradefen.client.entity.req.v2.MiningProfitReq;
import me.dradefen.client.entity.resp.v2.AllowMiningListResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.ComeMiningMeListResp;
import me.dradefen.client.entity.resp.v2.MiningProfitListResp;
import me.dradefen.client.util.SignatureUtil;

public class MiningUserPresenter extends MvpPresenter<MiningUserModel, MiningUserActivity> implements MiningUserContract.Presenter {
    /*挖矿计时器*/
    MinuteCountDownTimer miningTimer;

    /*挖矿*/
    private long mMiningMin = 10L;
    /**
     * Minutes and seconds left, shared with the timer. timeConversioMining overwrites both at the
     * start of every tick before they are read, so these starting values never reach the view.
     */
    private long mMiningSecond = 10L;

    @Override
    public void queryAllowMiningList() {
        // This call sends no request body, so null is passed when building the headers.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<AllowMiningListResp> observable = RetrofitHelper.getService().queryAllowMiningList(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<AllowMiningListResp>() {
            @Override
            public void onSuccess(AllowMiningListResp resp) {
                // The view may have been detached before the response arrives; the null check
                // drops the result in that case. Errors from this query are swallowed.
                if (getIView() != null)
                    getIView().queryAllowMiningListSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                // errors are not shown to the user
            }
        });
    }

    @Override
    public void queryComeMiningMeList() {
        // Only the first page of at most 100 visitors is requested; anyone beyond that is never
        // fetched.
        PageBean req = new PageBean();
        req.setPage(1);
        req.setSize(100);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<ComeMiningMeListResp> observable = RetrofitHelper.getService().queryComeMiningMeList(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<ComeMiningMeListResp>() {
            @Override
            public void onSuccess(ComeMiningMeListResp resp) {
                if (getIView() != null)
                    getIView().queryComeMiningMeListSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                // errors are not shown to the user
            }
        });
    }

    @Override
    public void queryProfitData(String owner_id) {
        MiningProfitReq req = new MiningProfitReq();
        req.setOwner_id(owner_id);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<MiningProfitListResp> observable = RetrofitHelper.getService().queryProfitData(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<MiningProfitListResp>() {
            @Override
            public void onSuccess(MiningProfitListResp resp) {
                if (getIView() != null) {
                    getIView().queryProfitDataSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // errors are not shown to the user
            }
        });
    }

    /**
     * The Water item is not sent to the server. It is carried into both callbacks so the view can
     * update the exact item the user tapped, whether the steal succeeded or failed with the server
     * message.
     */
    @Override
    public void stealMine(Water water, String owner_id, String profit_id) {
        MiningProfitReq req = new MiningProfitReq();
        req.setOwner_id(owner_id);
        req.setProfit_id(profit_id);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().stealMine(req, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null) {
                    getIView().stealMineSuccess(water);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().stealMineFailed(water, msg);
                }
            }
        });
    }


    /**
     * Cancels any earlier timer first so two timers never write to views at once. The new timer
     * ticks every 1000 ms for remainingTime milliseconds.
     */
    void startMinTimer(String ownerId, long remainingTime, TextView textView) {
        cancelMiningTimer();
        miningTimer = new MinuteCountDownTimer(ownerId, remainingTime, 1000, textView);
        miningTimer.start();
    }

    public void cancelMiningTimer() {
        if (null != miningTimer) {
            miningTimer.cancel();
            miningTimer = null;
        }
    }

    /**
     * Inner class so it can reach the presenter's minute and second fields and queryProfitData.
     * The owner id is kept so the refetch on expiry targets the owner of this countdown. Building
     * it makes the view visible before start is called.
     */
    public class MinuteCountDownTimer extends CountDownTimer {
        private TextView miningTimerView;
        private String ownerId;

        public MinuteCountDownTimer(String ownerId, long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            miningTimerView = textView;
            this.ownerId = ownerId;
            miningTimerView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left are split into minutes and seconds: 125000 ms gives 125 s, then 2
            // min 5 s.
            timeConversioMining(millisUntilFinished / 1000);
            // With under one second left, this rounds down to 0 min 0 s. The timer is then
            // cancelled through the outer field and profit data is fetched at once instead of
            // waiting for onFinish.
            if (mMiningMin <= 0 && mMiningSecond <= 0) {
                cancelMiningTimer();
                queryProfitData(ownerId);
            } else {
                miningTimerView.setText(String.format(mContext.getString(R.string.txtMiningCountDownUnit), mMiningMin, mMiningSecond));
            }
        }

        @Override
        public void onFinish() {
            // Hides the countdown and refetches profit for this owner once the full duration has
            // elapsed.
            miningTimerView.setVisibility(View.GONE);
            queryProfitData(ownerId);
        }
    }

    /*挖矿*/
    private void timeConversioMining(long num) {
        // Integer division and remainder: 59 gives 0 and 59, 60 gives 1 and 0.
        mMiningMin = num / 60;
        mMiningSecond = num % 60;
    }
}
