/*
 * Wraps the account screen's network calls and holds no state. Each method builds signed headers
 * with SignatureUtil, gets a Single from the Retrofit service and hands it to HttpUtils.request,
 * whose outcome reaches the caller's listener. getMineData passes the listener straight through.
 * The other methods wrap it in a listener that forwards onSuccess and onError unchanged, so
 * callers see the same results either way.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.RpMaterialsReq;
import me.dradefen.client.entity.resp.InviteUrlResp;
import me.dradefen.client.entity.resp.RpResp;
import me.dradefen.client.entity.resp.TokenInfoResp;
import me.dradefen.client.entity.resp.WalletPassResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.util.SignatureUtil;

//我的页面接口
public class MineHttpModel extends MvpModel {

    public void getMineData(HttpUtils.OnResultListener<MineResp> listener) {
        // A null argument signs a call with no request body, and every method here except
        // rpVarifyResult does the same.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<MineResp> loginObservable = RetrofitHelper.getService().loadMineData(headersMap);
        // The caller's listener goes in directly, without a forwarding wrapper.
        HttpUtils.request(loginObservable, listener);
    }

    public void getWalletPass(HttpUtils.OnResultListener<WalletPassResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<WalletPassResp> loginObservable = RetrofitHelper.getService().getWalletPass(headersMap);

        // The wrapper forwards both callbacks without change, so the outcome matches passing
        // listener directly.
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<WalletPassResp>() {

            @Override
            public void onSuccess(WalletPassResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * Fetches the invitation address and forwards its results the same way as getWalletPass.
     */
    public void getUrlInvication(HttpUtils.OnResultListener<InviteUrlResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<InviteUrlResp> loginObservable = RetrofitHelper.getService().getUrlInvication(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<InviteUrlResp>() {

            @Override
            public void onSuccess(InviteUrlResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    //获取实名认证 rpToken
    public void getRpToken(HttpUtils.OnResultListener<RpResp> listener) {
        // The headers are rebuilt on each call rather than stored in the model.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<RpResp> loginObservable = RetrofitHelper.getService().getRpToken(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<RpResp>() {

            @Override
            public void onSuccess(RpResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    public void rpVarifyResult(String rpToken, HttpUtils.OnResultListener<BaseResp> listener) {
        // The token string is wrapped in RpMaterialsReq and submitted as the request body.
        RpMaterialsReq rpMaterialsReq = new RpMaterialsReq(rpToken);
        // Unlike the header-only calls, the signature here covers the body, so the headers must
        // come from the same object that is passed to rpMaterials.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(rpMaterialsReq);
        Single<BaseResp> observable = RetrofitHelper.getService().rpMaterials(rpMaterialsReq, headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {

            @Override
            public void onSuccess(BaseResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

    /**
     * Same shape as the other header-only calls, returning TokenInfoResp through the forwarding
     * wrapper.
     */
    public void getTokenInfo(HttpUtils.OnResultListener<TokenInfoResp> listener) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<TokenInfoResp> observable = RetrofitHelper.getService().tokenInfo(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<TokenInfoResp>() {

            @Override
            public void onSuccess(TokenInfoResp resp) {
                listener.onSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                listener.onError(error, msg);
            }
        });
    }

}
