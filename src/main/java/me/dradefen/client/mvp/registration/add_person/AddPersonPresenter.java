/*
 * Turns the contract's three presenter calls into model requests and routes each result to the
 * matching view callback. Every callback first asks getIView() for the view and does nothing when
 * it returns null, so a response that arrives while no view is present is dropped silently. Errors
 * reach the view as message strings only; the Throwable goes no further than this class.
 */
package me.dradefen.client.mvp.registration.add_person;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.AddaPersonRep;
import me.dradefen.client.entity.req.PayOrderReq;
import me.dradefen.client.entity.resp.AddaPersonResp;
import me.dradefen.client.entity.resp.CodeResp;
import me.dradefen.client.entity.resp.PayOrderResp;

public class AddPersonPresenter extends MvpPresenter<AddPersonModel, AddPersonContract.View>
        implements AddPersonContract.Presenter {

    @Override
    public void getCode(String phone, String name) {
        mModel.getCode(phone, name, new HttpUtils.OnResultListener<CodeResp>() {
            @Override
            public void onSuccess(CodeResp resp) {
                if (getIView() != null) {
                    getIView().getCodeSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getCodeError(msg);
                }
            }
        });
    }

    @Override
    public void addAPerson(AddaPersonRep rep) {
        mModel.postAddPerson(rep, new HttpUtils.OnResultListener<AddaPersonResp>() {
            @Override
            public void onSuccess(AddaPersonResp resp) {
                if (getIView() != null) {
                    getIView().getAddaPersonSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().getAddaPersonError(msg);
                }
            }
        });
    }

    @Override
    public void payOrder(PayOrderReq req) {
        // No state is kept between calls, so two payOrder calls in flight each deliver their own
        // callback independently.
        mModel.payOrder(req, new HttpUtils.OnResultListener<PayOrderResp>() {
            @Override
            public void onSuccess(PayOrderResp resp) {
                if (getIView() != null) {
                    getIView().payOrderSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().payOrderError(msg);
                }
            }
        });
    }

}
