/*
 * Builds the area list by parsing, with Gson, the text that JsonFileReader returns for
 * "area.json", then hands the result straight to the view without going through the model.
 */
package me.dradefen.client.mvp.registration.select_area;

import com.google.gson.Gson;

import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.bean.JsonFileReader;
import me.dradefen.client.entity.resp.HaimaAreaResp;
import me.dradefen.client.util.L;

public class SelectAreaPresenter extends MvpPresenter<SelectAreaModel, SelectAreaContract.View> implements SelectAreaContract.Presenter {

    @Override
    public void getAreaList() {
        String JsonData = JsonFileReader.getJson(mContext, "area.json");
        HaimaAreaResp areaResp = new Gson().fromJson(JsonData, HaimaAreaResp.class);
        // When parsing yields null, nothing is reported, not even getAreaListError. Any exception
        // thrown by the view callback is caught and printed.
        if (null != areaResp) {
            L.i("读取成功");
            try {
                getIView().getAreaListSuccess(areaResp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
