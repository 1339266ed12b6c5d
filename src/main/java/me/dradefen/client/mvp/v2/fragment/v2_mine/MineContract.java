/*
 * Defines the presenter and view contract for the account screen. The presenter's requests cover
 * account data, update checks, nickname and avatar edits, level lookup and photo upload. The view
 * has success and error callbacks for these, and it also receives results that no method here
 * requests, such as identity verification status, insurance info and wallet password state.
 * loadUpdateInfo takes a showDialog flag, and both update callbacks carry one, so the flag can
 * reach the view with the result.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine;

import java.io.File;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.AccountIsInsureResp;
import me.dradefen.client.entity.resp.v2.AccountTokenInfoResp;
import me.dradefen.client.entity.resp.v2.AvatarAndBalanceResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;

public class MineContract {

    /**
     * Package-private, so only types in this package can name it, unlike the public View.
     */
    interface Presenter extends BasePresenter {

        void loadMineData();

        /**
         * Pairs with loadUpdateInfoSuccess or loadUpdateError, and both of them carry a showDialog
         * flag as well.
         */
        void loadUpdateInfo(boolean showDialog);

        void modifyNickName(String nickName);

        /**
         * Takes the avatar as a string, and its outcome arrives on modifyNickAvatarSuccess or
         * modifyNickAvatarErro.
         */
        void modifyNickAvatar(String avatar);

        void queryLevel();

        /**
         * Results arrive on uploadPicSuccess or uploadPicErro, and on success the image address is
         * passed as a string.
         */
        void uploadPhoto(File file);
    }

    public interface View extends BaseView {

        void loadMineDataSuccess(MineResp resp);

        //等级和头像数据返回
        void queryLevelSuccess(AvatarAndBalanceResp resp);

        //本人实名认证信息
        void loadAccountTokenSuccess(AccountTokenInfoResp resp, int type);

        /**
         * Like loadAccountTokenSuccess and getRpAuthStatusSuccess, it passes an int type alongside
         * the response.
         */
        void loadActiveTokenSuccess(BaseResp resp, int type);

        //投保信息
        void loadAccountIsInsure(AccountIsInsureResp resp);

        void getRpAuthStatusSuccess(RpAuthStatusResp resp, int type);

        void getRpAuthStatusErro(String result);

        //未设置钱包密码
        void walletPwdNotSet();

        //已设置钱包密码
        void walletPwdIsSet();

        //修改昵称成功
        void modifyNickNameSuccess(String nickName);

        //修改头像或者昵称失败
        void modifyNickAvatarErro(String result);

        //修改头像成功
        void modifyNickAvatarSuccess(String imgUrl1);

        //修改头像或者昵称失败
        void modifyNickNameErro(String result);

        //上传头像失败
        void uploadPicErro(String result);

        //上传头像成功
        void uploadPicSuccess(String imgUrl);

        /**
         * General error callback that takes only a message.
         */
        void loadError(String msg);

        void loadUpdateError(String error, boolean showDialog);

        void loadUpdateInfoSuccess(UpdateResp resp, boolean showDialog);
    }
}
