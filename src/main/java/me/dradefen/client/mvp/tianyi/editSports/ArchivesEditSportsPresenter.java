/*
 * Sends each sports-profile field the user edits to the server through the model, and logs the
 * reply. Every method wraps one model call in an anonymous HttpUtils.OnResultListener<BaseResp>.
 * Most fields pass an int; the liked and field entries pass a String. On success each listener
 * logs the response code, and on failure it logs the message. wristLength is the only method whose
 * success also calls back into the view. mModel and getIView are inherited from MvpPresenter.
 */
package me.dradefen.client.mvp.tianyi.editSports;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.L;

/**
 * The view type is the contract's View interface, so getIView() offers saveWristLengthSuccess
 * directly without casting.
 */
public class ArchivesEditSportsPresenter extends MvpPresenter<ArchivesEditSportsModel, ArchivesEditSportsContract.View> implements ArchivesEditSportsContract.Presenter {


    /**
     * 运动状态
     *
     * @param state
     */
    @Override
    public void sportsState(int state) {
        // The listener runs when HttpUtils finishes the request. Here a result only reaches the
        // log, so the view is not told whether saving the state worked.
        mModel.sportsState(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // This is logged at error level even though it reports success, so success and
                // failure lines look alike in the log.
                L.e("状态：" + baseResp.getCode());
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Only msg is logged. The Throwable is dropped, so a failure leaves no stack trace
                // here.
                L.e("状态：" + msg);
            }
        });
    }

    /**
     * 运动目的
     *
     * @param state
     */
    @Override
    public void sportsGoal(int state) {
        mModel.sportsGoal(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                L.e("状态：" + baseResp.getCode());
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e("状态：" + msg);
            }
        });
    }

    /**
     * 运动习惯
     *
     * @param state
     */
    @Override
    public void sportsLiked(String state) {
        // Unlike the int-based methods above, this passes the String state to the model unchanged.
        // The same holds for sportsFieild below.
        mModel.sportsLiked(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                L.e("状态：" + baseResp.getCode());
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e("状态：" + msg);
            }
        });
    }

    /**
     * 运动场地
     *
     * @param state
     */
    @Override
    public void sportsFieild(String state) {
        mModel.sportsFieild(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                L.e("状态：" + baseResp.getCode());
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e("状态：" + msg);
            }
        });
    }

    /**
     * 运动天数
     *
     * @param state
     */
    @Override
    public void sportDay(int state) {
        // Day count, hour count, weight, shape and wrist length all follow the same int pattern as
        // sportsState. Each differs only in which model method it calls.
        mModel.sportDay(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                L.e("状态：" + baseResp.getCode());
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e("状态：" + msg);
            }
        });

    }

    /**
     * 运动时长
     *
     * @param state
     */

    @Override
    public void sportsHour(int state) {
        mModel.sportsHour(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                L.e("状态：" + baseResp.getCode());
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e("状态：" + msg);
            }
        });

    }

    /**
     * 身体信息
     *
     * @param state
     */

    @Override
    public void weightInfo(int state) {
        // As in the other int-based methods, state is passed through without any range check.
        // Validating the value is left to the caller or the server.
        mModel.weightInfo(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                L.e("状态：" + baseResp.getCode());
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e("状态：" + msg);
            }
        });

    }

    /**
     * 体型
     *
     * @param state
     */
    @Override
    public void postshape(int state) {
        mModel.postshape(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                L.e("状态：" + baseResp.getCode());
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e("状态：" + msg);
            }
        });

    }

    /**
     * 护腕信息
     *
     * @param state
     */
    @Override
    public void wristLength(int state) {
        // The only request whose outcome the view hears about. The view is notified on success
        // only; on error the failure is just logged.
        mModel.wristLength(state, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                L.e("状态：" + baseResp.getCode());
                // Runs after the code is logged. A view that reacts here sees the save as done
                // even if the server's code reports a rejection, because the code is not checked.
                getIView().saveWristLengthSuccess();
            }

            @Override
            public void onError(Throwable error, String msg) {
                L.e("状态：" + msg);
            }
        });

    }
}
