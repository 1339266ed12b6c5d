/*
 * Defines the MVP contract for the health apps screen: the presenter starts the abroad-hospital
 * and kfz requests, and the view receives a success or Erro callback for each, with the kfz type
 * echoed back.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.AbroadHospitalRespV2;
import me.dradefen.client.entity.resp.v2.KfzResp;

public class HealthAppContract {
    public interface View extends BaseView{
        void getAbroadHospitalSuccess(AbroadHospitalRespV2 resp);
        void getAbroadHospitalErro(String msg);


        void getKfzSuccess(KfzResp resp, int type);
        void getKfzErro(String msg);
    }

    public interface Presenter extends BasePresenter {
        void getAbroadHospital();

        void getKfz(int type);
    }
}
