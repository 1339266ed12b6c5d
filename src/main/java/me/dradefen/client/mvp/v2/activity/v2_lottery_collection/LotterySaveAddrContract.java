/*
 * Declares the save-address contract. The presenter interface adds nothing to BasePresenter, and
 * the view receives either the server response or an error message.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_collection;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class LotterySaveAddrContract {
    interface Presenter extends BasePresenter{

    }
    public interface View extends BaseView{
        void putAddrSuccess(BaseResp baseResp);
        void putAddrErro(String msg);
    }
}
