/*
 * Sends the filled-in delivery address for one prize and reports the outcome to the attached view.
 * The five address fields form the signed request body, and the prize id goes to prizeSaveAddr as
 * a separate argument. Success hands the whole response to putAddrSuccess, and failure hands the
 * message text to putAddrErro.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_collection;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.LotterySaveAddrReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.SignatureUtil;

public class LotterySaveAddrPresenter extends MvpPresenter<LotteryCollectionModel, LotterySaveAddrActivity> implements LotterySaveAddrContract.Presenter{

    public void lotterySaveAddr(String prizeId, String receive_area, String receive_mobile, String receive_street, String receive_name, String receive_detail_addr) {
        // The constructor takes the fields in the order area, mobile, street, name, detail, which
        // differs from this method's parameter order.
        LotterySaveAddrReq saveAddrReq = new LotterySaveAddrReq(receive_area,receive_mobile,receive_street,receive_name,receive_detail_addr);
        // Signature headers are computed from the request body, so they must be built from the
        // same object that is sent.
        Map<String, String> map = SignatureUtil.getHeadersMap(saveAddrReq);
        Single<BaseResp> observable = RetrofitHelper.getService().prizeSaveAddr(prizeId,saveAddrReq,map);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // Callbacks are skipped when getIView() returns null, so no view method runs
                // without an attached view.
                if(getIView()!=null)
                    getIView().putAddrSuccess(resp);
            }

            @Override
            public void onError(Throwable error, String msg) {
                if(getIView()!=null)
                    getIView().putAddrErro(msg);
            }
        });

    }
}
