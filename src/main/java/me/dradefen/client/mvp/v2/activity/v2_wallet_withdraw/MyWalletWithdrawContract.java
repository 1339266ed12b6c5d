/*
 * Pairs the withdraw screen's presenter with its view. The presenter loads the withdrawal rules.
 * The view gets one success callback and one error callback for each of three requests: rules,
 * withdrawal and the slider check.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.DrawingsRulesResp;
import me.dradefen.client.entity.resp.v2.SlideBlockResp;

public class MyWalletWithdrawContract {
    interface Presenter extends BasePresenter{
        //获取提币信息
        void getDrawingsRules();
    }

    public interface View extends BaseView{
        //提币信息
        void getDrawingsRulesSuccess(DrawingsRulesResp drawingsRulesResp);

        /**
         * The presenter passes the request helper's error message here, not a code.
         */
        void getDrawingsRulesErro(String errorCode);

        //提币
        void doDrawingsSuccess(BaseResp baseResp);

        void doDrawingsErro(String errorCode);

        //滑块验证
        void getSlideValidateSuccess(SlideBlockResp slideBlockResp);

        void getSlideValidateErro(String errorCode);
    }
}
