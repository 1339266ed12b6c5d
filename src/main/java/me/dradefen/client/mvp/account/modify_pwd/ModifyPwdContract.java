/*
 * Declares the methods the password screen and its presenter call on each other: a normal change
 * with the old password, and a first-time set with only the new one.
 */
package me.dradefen.client.mvp.account.modify_pwd;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ModifyPwdContract {

     interface View extends BaseView{
        void modifySuccess(BaseResp resp);
        void modifyErro(String msg);

         void modifyNoPwdSuccess(BaseResp resp);
         void modifyNoPwdErro(String msg);
    }

     interface Presenter extends BasePresenter{
          void modify(String oldPwd,String newPwd);

          void modifyNoPwd(String newPwd);
    }
}
