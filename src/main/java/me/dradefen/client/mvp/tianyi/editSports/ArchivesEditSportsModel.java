/*
 * Sends single-value updates to the server, one method per setting. Each method wraps its argument
 * in a request object, builds a header map from that object with SignatureUtil, gets the matching
 * Single<BaseResp> from the Retrofit service, and passes it to HttpUtils.request, which reports
 * the outcome to the caller's listener. The methods use no fields of this class and can be called
 * in any order.
 */
package me.dradefen.client.mvp.tianyi.editSports;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.BaseMvpModel;
import me.dradefen.client.entity.req.ShapeReq;
import me.dradefen.client.entity.req.SportDayReq;
import me.dradefen.client.entity.req.SportsFieild;
import me.dradefen.client.entity.req.SportsGoalReq;
import me.dradefen.client.entity.req.SportsHourReq;
import me.dradefen.client.entity.req.SportsLikedReq;
import me.dradefen.client.entity.req.SportsStateReq;
import me.dradefen.client.entity.req.WeightInfoReq;
import me.dradefen.client.entity.req.WristLengthReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

//运动档案各项的修改
public class ArchivesEditSportsModel extends BaseMvpModel {

    /**
     * state goes into SportsStateReq unchanged; no range or null check is done here, so any
     * validation is left to the caller or the server.
     */
    public void sportsState(int state, HttpUtils.OnResultListener<BaseResp> listener) {
        SportsStateReq req = new SportsStateReq(state);
        // getHeadersMap is given the request itself, so req must be complete before this line for
        // the headers to match the body sent with them.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().sportsState(req, headersMap);
        // The Single is only built above; HttpUtils.request is what subscribes to it, so the
        // network call starts here and its result reaches the caller only through listener.
        HttpUtils.request(observable, listener);
    }

    public void sportsGoal(int state, HttpUtils.OnResultListener<BaseResp> listener) {
        SportsGoalReq req = new SportsGoalReq(state);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().sportsGoal(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    /**
     * sportsLiked and sportsFieild are the only two methods that take a String; a null passed here
     * goes straight into the request object.
     */
    public void sportsLiked(String state, HttpUtils.OnResultListener<BaseResp> listener) {
        SportsLikedReq req = new SportsLikedReq(state);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().sportsLiked(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    public void sportsFieild(String state, HttpUtils.OnResultListener<BaseResp> listener) {
        SportsFieild req = new SportsFieild(state);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().sportsFieild(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    public void sportDay(int state, HttpUtils.OnResultListener<BaseResp> listener) {
        SportDayReq req = new SportDayReq(state);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().sportDay(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    public void sportsHour(int state, HttpUtils.OnResultListener<BaseResp> listener) {
        SportsHourReq req = new SportsHourReq(state);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().sportsHour(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    public void weightInfo(int state, HttpUtils.OnResultListener<BaseResp> listener) {
        WeightInfoReq req = new WeightInfoReq(state);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().weightInfo(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    /**
     * postshape sends through the service method shape, the only method here whose name differs
     * from the service call it makes.
     */
    public void postshape(int state, HttpUtils.OnResultListener<BaseResp> listener) {
        ShapeReq req = new ShapeReq(state);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().shape(req, headersMap);
        HttpUtils.request(observable, listener);
    }

    /**
     * Same steps as the other methods; its int is wrapped in WristLengthReq and sent through the
     * wristLength endpoint.
     */
    public void wristLength(int state, HttpUtils.OnResultListener<BaseResp> listener) {
        WristLengthReq req = new WristLengthReq(state);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> observable = RetrofitHelper.getService().wristLength(req, headersMap);
        HttpUtils.request(observable, listener);
    }
}
