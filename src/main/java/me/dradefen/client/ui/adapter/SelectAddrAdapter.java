/*
 * Binds each saved address bean into a list row showing its name and address, and registers the
 * cancel and edit buttons as child-click targets. A boolean set through setStatus picks between
 * edit mode, where edit and cancel are visible, and select mode, where the addr label is visible.
 * The bean's ethType is applied afterwards and can change the addr label to offer or report
 * common-address status. setStatus only stores the flag, so rows already drawn keep their old look
 * until they are bound again.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.SelectAddrResp;

public class SelectAddrAdapter extends BaseQuickAdapter<SelectAddrResp.CommonAddressBean, BaseViewHolder> {


    /**
     * When true, rows hide edit and cancel and show the addr label. It defaults to false, which is
     * edit mode.
     */
    private boolean flag = false;

    public SelectAddrAdapter(int layoutResId, @Nullable List<SelectAddrResp.CommonAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAddrResp.CommonAddressBean item) {
        // Any exception thrown while binding is swallowed, so a failing row keeps whatever the
        // recycled holder last showed for the views not yet set.
        try {
            helper.setText(R.id.tv_itemSelect_name, item.getEthName())
                    .setText(R.id.tv_itemSelect_content, item.getEthAddress());


            helper.addOnClickListener(R.id.tv_itemSelect_cancle)
                    .addOnClickListener(R.id.tv_itemSelect_edit);

            // All three views are set in both branches because recycled holders carry the previous
            // row's visibility.
            if (flag) {
                helper.setVisible(R.id.tv_itemSelect_edit, false).setVisible(R.id.tv_itemSelect_cancle, false).setVisible(R.id.tv_itemSelect_addr, true);
            } else {
                helper.setVisible(R.id.tv_itemSelect_addr, false).setVisible(R.id.tv_itemSelect_edit, true).setVisible(R.id.tv_itemSelect_cancle, true);
            }
            // This runs after the flag branch, so it overrides the addr label in either mode. A
            // value of 1 shows a clickable prompt, 2 shows a greyed confirmation and registers no
            // click, and any other value hides the label even when flag is true.
            int ethType = item.getEthType();
            if (ethType == 1) {
                //不是常用地址
                helper.setVisible(R.id.tv_itemSelect_addr, true);
                helper.setText(R.id.tv_itemSelect_addr, "设为常用地址").addOnClickListener(R.id.tv_itemSelect_addr);
                helper.setTextColor(R.id.tv_itemSelect_addr, AppApplication.getContext().getResources().getColor(R.color.kuang_child));
            } else if (ethType == 2) {
                //是常用地址
                helper.setVisible(R.id.tv_itemSelect_addr, true);
                helper.setText(R.id.tv_itemSelect_addr, "已设为常用地址");
                helper.setTextColor(R.id.tv_itemSelect_addr, AppApplication.getContext().getResources().getColor(R.color.txtGray99));
            } else {
                helper.setVisible(R.id.tv_itemSelect_addr, false);
            }
        } catch (Exception e) {
        }
    }

    public void setStatus(boolean flag) {
        this.flag = flag;
    }
}
