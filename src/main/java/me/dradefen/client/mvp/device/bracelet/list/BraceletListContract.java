/*
 * Binding contract: the presenter checks a MAC's server bind status and registers a device with an
 * activation code. The view receives bound, unbound or error results and the server bind outcome.
 */
package me.dradefen.client.mvp.device.bracelet.list;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.BraceletIsBindResp;

public class BraceletListContract {

    interface Presenter extends BasePresenter {
        void getBindStatus(String address);

        /**
         * The list screen passes an empty code after a BLE connection succeeds.
         */
        void bindBracelet(String address, String equipmentActiveCode, String deviceName);
    }

    public interface View extends BaseView {

        void hadBind(BraceletIsBindResp braceletIsBindResp);


        void noBind(BraceletIsBindResp braceletIsBindResp);

        void getBindStatusErro(Throwable error, String msg);

        void bindOnServerSuccess();

        void bindOnServerSErro(String msg);

        void bindDeviceSuccess();

        void bindDeviceErro(String msg);


    }

}
