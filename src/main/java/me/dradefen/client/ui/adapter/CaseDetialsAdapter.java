/*
 * Renders a case's groups read-only. Each row shows the group name and builds a nested
 * three-column grid of that group's images through ImageCaseDetialsAdapter. The image block is
 * hidden when the group has no images.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.CaseDetialsResp;

public class CaseDetialsAdapter extends BaseQuickAdapter<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean, BaseViewHolder> {

    public CaseDetialsAdapter(int layoutResId, @Nullable List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean item) {
        helper.setText(R.id.tv_itemDetials_name, item.getCaseName());
        RecyclerView rvDetials = helper.getView(R.id.rv_itemDetials_v1);
        // Vertical scrolling is turned off so the inner grid does not scroll on its own, leaving
        // scrolling to the outer list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(AppApplication.getContext(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDetials.setLayoutManager(layoutManager);
        List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean> userCaseUrlDtos = item.getUserCaseUrlDtos();
        // A new layout manager and adapter are made on every bind, so nothing from a recycled row
        // carries over.
        ImageCaseDetialsAdapter caseDetialsAdapter = new ImageCaseDetialsAdapter(R.layout.item_case_doctor, userCaseUrlDtos);
        rvDetials.setAdapter(caseDetialsAdapter);
        // The block is visible with at least one image and gone when the list is empty.
        helper.setGone(R.id.ll_itemDetials, userCaseUrlDtos.size() > 0);
    }
}
