/*
 * Declares the two sides of the red-packet screen's presenter–view pair. The presenter starts five
 * requests: password check, initial data, verification with encryption, the SMS-dialog check and
 * sending. The view receives each outcome through a matching pair of success and error callbacks,
 * together with a plain toast callback.
 */
package me.dradefen.client.mvp.mine.hand_red;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.SendRedpackgeReq;
import me.dradefen.client.entity.resp.PassJudgmentResp;
import me.dradefen.client.entity.resp.RedIsNeedSmsesp;
import me.dradefen.client.entity.resp.SendRedPackageInitInfo;
import me.dradefen.client.entity.resp.SendRedPackageResp;
import me.dradefen.client.entity.resp.VarifEncryptResp;

public class SendRedPackageContract {


    /**
     * No public modifier, so only code in this package can refer to the presenter contract.
     */
    interface Presenter extends BasePresenter {
        void getJudgmentPassword(String p);

        void getInitData();

        void getVerificationAndEncryption(String verifyCode);

        /**
         * The amount goes in as a string, and the reply tells the view through its callbacks
         * whether to show the SMS dialog.
         */
        void getIsNeedShowSendSmsDialog(String redAmount);

        void sendRedpackage(SendRedpackgeReq sendRedpackgeReq);
    }

    /**
     * Success callbacks receive the parsed response objects, and error callbacks receive only a
     * message string.
     */
    public interface View extends BaseView {
        void toastMsg(String msg);

        void getJudgmentPasswordErro(String msg);

        void getJudgmentPasswordSuccess(PassJudgmentResp data);

        void getInitDataSuccess(SendRedPackageInitInfo data);

        void getInitDataErro(String msg);

        void getVerificationAndEncryptionSuccess(VarifEncryptResp data);

        void getVerificationAndEncryptionErro(String msg);

        void getRedPackageInfoSuccess(SendRedPackageResp data);

        void getRedPackageInfoErro(String msg);

        void getIsNeedShowSendSmsDialogErro(String msg);

        void getIsNeedShowSendSmsDialogSuccess(RedIsNeedSmsesp data);
    }



}
