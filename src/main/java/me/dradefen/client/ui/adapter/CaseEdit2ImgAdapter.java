/*
 * Shows a group's images as square thumbnails loaded from each entry's URL, with the add-image
 * icon as placeholder and error image. In delete mode, set through setDisplay, every cell except
 * the last shows a delete button. Its clicks reach the base adapter's child click listener.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.CaseDetialsResp;
import me.dradefen.client.util.ImageUtil;

public class CaseEdit2ImgAdapter extends BaseQuickAdapter<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean, BaseViewHolder> {
    private List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean> data;
    private boolean display = false;//显示删除按钮

    public CaseEdit2ImgAdapter(int layoutResId, @Nullable List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean item) {
        ImageView img = helper.getView(R.id.iv_item_docotor);
        //添加图片
        int position = helper.getPosition();
        ImageUtil.showSquareTwo(img, item.getUrl(), R.drawable.icon_add_img, R.drawable.icon_add_img);
        // Delete shows only when display is on and the cell is not the last; with five entries,
        // positions 0 to 3 get it and position 4 does not.
        if (!(!display || position == data.size() - 1)) {
            helper.setVisible(R.id.iv_item_delete, true).addOnClickListener(R.id.iv_item_delete);
        } else {
            helper.setVisible(R.id.iv_item_delete, false);
        }
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

}
