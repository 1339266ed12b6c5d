/*
 * Shows each patient's name, ID card number and mobile number, each number with a fixed label. The
 * edit icon is registered so taps reach the base adapter's child-click listener.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.SelectPersonResp;

public class SelectAdapter extends BaseQuickAdapter<SelectPersonResp.HealthPatientListBean, BaseViewHolder> {
    public SelectAdapter(int layoutResId, @Nullable List<SelectPersonResp.HealthPatientListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, SelectPersonResp.HealthPatientListBean item) {

        // The two labels mean "ID card" and "phone number" and end in a full-width colon. A null
        // field shows as the text "null" after its label.
        helper.setText(R.id.tv_selectPerson_name, item.getName())
                .setText(R.id.tv_itemSelect_code, "身份证： " + item.getIdCardNo())
                .setText(R.id.tv_itemSelect_phone, "电话号码： " + item.getMobile())
                .addOnClickListener(R.id.iv_selectPerson_edit);

    }


}
