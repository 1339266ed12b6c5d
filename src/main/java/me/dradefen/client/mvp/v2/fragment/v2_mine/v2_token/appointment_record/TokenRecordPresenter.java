/*
 * Loads the booking record list for its activity and forwards either the response or the error
 * message, skipping the view once it has detached.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_record;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.resp.v2.AidxRecordResp;
import me.dradefen.client.util.L;

public class TokenRecordPresenter extends MvpPresenter<TokenRecordModel, TokenRecordActivity> implements TokenRecordContract.Presenter {

    public TokenRecordPresenter() {
    }

    @Override
    public void loadRecordList() {

        PageBean page = new PageBean();
        // The request is always page 1 with 100 items, so at most 100 records are ever shown and a
        // refresh fetches the same page again.
        page.page_index = 1;
        page.page_size = 100;

        mModel.loadRecordList(page, new HttpUtils.OnResultListener<AidxRecordResp>() {
            @Override
            public void onSuccess(AidxRecordResp aidxRecordResp) {

                if (getIView()!=null){

                    getIView().loadRecordListSuccess(aidxRecordResp);
                }

            }

            @Override
            public void onError(Throwable error, String msg) {

                L.e(error.getMessage());

                if (getIView()!=null){
                    getIView().onError(msg);
                }
            }
        });

    }

}
