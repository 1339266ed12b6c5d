/*
 * Drives the lottery sign screen through the attached activity. Each network action builds signed
 * headers without a request body, fires one Retrofit call through HttpUtils and forwards the
 * outcome to the view. Every callback rechecks getIView() because a response can arrive after the
 * view has detached, and a null view simply drops the result. The presenter also builds the
 * recent-prize ticker, joining each winner message with a relative elapsed time.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_sign;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.LotteryInfoResp;
import me.dradefen.client.entity.resp.v2.LotteryLogResp;
import me.dradefen.client.entity.resp.v2.LotteryResp;
import me.dradefen.client.ui.custom.MarqueeTextView;
import me.dradefen.client.util.SignatureUtil;

public class LotterySignPresenter extends MvpPresenter<LotterySignModel, LotterySignActivity> implements LotterySignContract.Presenter {


    @Override
    public void getLotteryInfo() {
        // Null is passed because no request object goes with these calls, so only the signed
        // headers travel with the request.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<LotteryInfoResp> observable = RetrofitHelper.getService().getLotteryInfo(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<LotteryInfoResp>() {
            @Override
            public void onSuccess(LotteryInfoResp lotteryInfoResp) {
                if (getIView() != null) {
                    getIView().getLotteryInfoSuccess(lotteryInfoResp);
                }
            }


            @Override
            public void onError(Throwable e, String msg) {
                // The info and log calls both fail into loadError with only the message, so the
                // view cannot tell which request failed.
                if (getIView() != null) {
                    getIView().loadError(msg);
                }
            }
        });
    }

    @Override
    public void getLotteryLog(int page, int pageSize) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // page and pageSize go to the service unchanged, with no local range checks.
        Single<LotteryLogResp> observable = RetrofitHelper.getService().getLotteryLog(page, pageSize, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<LotteryLogResp>() {
            @Override
            public void onSuccess(LotteryLogResp lotteryLogResp) {
                if (getIView() != null) {
                    getIView().getLotteryLogSuccess(lotteryLogResp);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                if (getIView() != null) {
                    getIView().loadError(msg);
                }
            }
        });

    }


    public void loadAuthStatus() {

    }

    public void doLottery() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<LotteryResp> observable = RetrofitHelper.getService().doLottery(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<LotteryResp>() {
            @Override
            public void onSuccess(LotteryResp lotteryResp) {
                if (getIView() != null) {
                    getIView().getDoLotterySuccess(lotteryResp);

                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                if (getIView() != null) {
                    // A failed draw passes no message to the view, unlike the info and log calls.
                    getIView().getDoLotteryError();
                }
            }
        });
    }

    public void buyLotteryNum() {

        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<LotteryResp> observable = RetrofitHelper.getService().buyLotteryNum(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<LotteryResp>() {
            @Override
            public void onSuccess(LotteryResp resp) {
                if (getIView() != null) {
                    // A call that succeeds at transport level can still carry code 1204. That code
                    // is routed to the failure callback with the server's message, and every other
                    // code counts as success.
                    if (resp.getCode() == 1204) {
                        getIView().buyLotteryNumFailed(resp.getMsg());

                    } else {
                        getIView().buyLotteryNumSuccess();
                    }
                }
            }

            @Override
            public void onError(Throwable e, String msg) {

            }
        });
    }


    /**
     * Joins all prize messages into one long string and sets it once on the ticker. An empty list
     * yields empty text, and each entry adds the nickname, prize name, elapsed time and a wide run
     * of trailing spaces that separates it from the next.
     */
    public void setMarqueView(MarqueeTextView tvTips, List<LotteryInfoResp.DataBean.PrizeMessageListBean> prize_message_list) {

        StringBuffer sb = new StringBuffer();

        for (LotteryInfoResp.DataBean.PrizeMessageListBean bean : prize_message_list) {
            // Server timestamps are treated as milliseconds and divided by 1000 before the
            // seconds-based comparison.
            sb.append("恭喜用户\"" + bean.getNick_name() + "\"抽到" + bean.getPrize_name() + "  "
                    + compareTimeInvite(bean.getTimestamp() / 1000) + "前          ");
        }


        tvTips.setText(sb.toString());

    }

    /**
     * Returns only the largest non-zero unit of the elapsed seconds. For example, 12000 s splits
     * into 0 days, 3 hours and 20 minutes, and yields "3小时" with the minutes dropped.
     */
    private String compareTimeInvite(long timestamp) {
        long currentTime = System.currentTimeMillis() / 1000;
        long timeInterval = currentTime - timestamp;
        // A timestamp later than now would give a negative interval, so it is clamped to zero and
        // ends in the "0秒" branch.
        if (timeInterval < 0) {
            timeInterval = 0;
        }
        long mDay = timeInterval / (60 * 60 * 24);
        long mHour = (timeInterval % (60 * 60 * 24)) / (60 * 60);
        long mMin = (timeInterval % (60 * 60)) / 60;
        long mSecond = timeInterval % 60;
        if (mDay > 0) {
            return mDay + "天";
        } else if (mHour > 0) {
            return mHour + "小时";
        } else if (mMin > 0) {
            return mMin + "分钟";
        } else if (mSecond > 0) {
            return mSecond + "秒";
        } else {
            return "0秒";
        }
    }

}
