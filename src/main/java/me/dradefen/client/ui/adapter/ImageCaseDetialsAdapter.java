/*
 * Shows one case image per row and hides the image view when its URL is an empty string.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.CaseDetialsResp;
import me.dradefen.client.util.ImageUtil;

public class ImageCaseDetialsAdapter extends BaseQuickAdapter<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean, BaseViewHolder> {

    public ImageCaseDetialsAdapter(int layoutResId, @Nullable List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_docotor);

        // Visibility is set in both branches because a recycled view may still be GONE from an
        // earlier empty entry; a null URL fails this equals check and is passed on to ImageUtil
        // like any other.
        if ("".equals(item.getUrl())) {
            imageView.setVisibility(View.GONE);
            return;
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageUtil.showSquare(imageView, item.getUrl());
        }

    }
}
