/*
 * Shows each visit record as a card with the visit name, the hospital, department and visit type,
 * the result text, and the visit day formatted by TimeUtils.mill2Day after the "就诊时间" label.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.CaseListResp;
import me.dradefen.client.util.TimeUtils;

public class CaseListAdapter_V1 extends BaseQuickAdapter<CaseListResp.UserCaseVosBean, BaseViewHolder> {
    public CaseListAdapter_V1(int layoutResId, @Nullable List<CaseListResp.UserCaseVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseListResp.UserCaseVosBean item) {
        int visitType = item.getVisitType();//0=门诊,1=急诊,2=住院
        String type = "";
        // A visitType outside 0 to 2 leaves type empty, so the address line ends with the
        // department and a trailing space.
        switch (visitType) {
            case 0:
                type = "门诊";
                break;
            case 1:
                type = "急诊";
                break;
            case 2:
                type = "住院";
                break;
        }
        helper.setText(R.id.tv_caseList_name, item.getVisitName())
                .setText(R.id.tv_caseList_addr, item.getVisitHospial() + " " + item.getVisitDepartment() + " " + type)
                .setText(R.id.tv_caseList_content, item.getVisitResult())
                .setText(R.id.tv_caseList_time, "就诊时间: " + TimeUtils.mill2Day(item.getVisitDay()));
    }
}
