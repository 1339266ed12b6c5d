/*
 * Binds withdrawal address beans into rows with name and address, registers cancel and edit for
 * child clicks, and uses the setStatus flag to toggle between the edit buttons and the addr label.
 * It works like SelectAddrAdapter, but without the common-address label and without an exception
 * guard.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.DrawingsAddressListResp;

public class SelectAddrAdapterV2 extends BaseQuickAdapter<DrawingsAddressListResp.DataBean, BaseViewHolder> {

    /**
     * True hides edit and cancel and shows the addr label. It only affects rows bound after
     * setStatus is called.
     */
    private boolean flag = false;

    public SelectAddrAdapterV2(int layoutResId, @Nullable List<DrawingsAddressListResp.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawingsAddressListResp.DataBean item) {
        helper.setText(R.id.tv_itemSelect_name, item.getEth_name())
                .setText(R.id.tv_itemSelect_content, item.getEth_address());


        helper.addOnClickListener(R.id.tv_itemSelect_cancle)
                .addOnClickListener(R.id.tv_itemSelect_edit);

        // Each branch sets all three views because recycled holders keep the previous row's
        // visibility.
        if (flag) {
            helper.setVisible(R.id.tv_itemSelect_edit, false).setVisible(R.id.tv_itemSelect_cancle, false).setVisible(R.id.tv_itemSelect_addr, true);
        } else {
            helper.setVisible(R.id.tv_itemSelect_addr, false).setVisible(R.id.tv_itemSelect_edit, true).setVisible(R.id.tv_itemSelect_cancle, true);
        }
    }

    public void setStatus(boolean flag) {
        this.flag = flag;
    }
}
