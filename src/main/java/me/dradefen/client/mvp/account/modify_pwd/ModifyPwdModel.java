/*
 * Runs the two password requests. Each builds its request object, derives headers from that same
 * object with getHeadersMap, gets a Single from the Retrofit service, and hands it to
 * HttpUtils.request, which reports back through the listener.
 */
package me.dradefen.client.mvp.account.modify_pwd;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpModel;
import me.dradefen.client.entity.req.FirstChangePwdReq;
import me.dradefen.client.entity.req.ModifyPwdReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class ModifyPwdModel extends MvpModel{

    public void modifyPwd(String oldPwd,String newPwd,HttpUtils.OnResultListener<BaseResp> listener)
    {
        ModifyPwdReq modifyPwdReq = new ModifyPwdReq(oldPwd,newPwd);

        // The headers are computed from this request object, so they must be built after the
        // request and from the same instance that is sent.
        Map<String, String> headersMap = getHeadersMap(modifyPwdReq);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().modifyPwd(modifyPwdReq, headersMap);
        HttpUtils.request(loginObservable, listener);
    }
    public void modifyNoPwd(String newPwd, HttpUtils.OnResultListener<BaseResp> listener){
        // This request carries only the new password, for an account that has none yet; it is sent
        // to the initPwd endpoint rather than modifyPwd.
        FirstChangePwdReq modifyPwdReq = new FirstChangePwdReq(newPwd);
        Map<String, String> headersMap = getHeadersMap(modifyPwdReq);
        Single<BaseResp> respObservable =RetrofitHelper.getService().initPwd(modifyPwdReq,headersMap);
        HttpUtils.request(respObservable, listener);
    }
}
