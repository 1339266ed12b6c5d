/*
 * Binds the second-level departments of the clinic response, writing each entry's name into
 * tv_itemSecond; it holds no state, so what it shows depends only on the list passed in.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.HaimaClinicResp;

public class ClinicSecondAdapter extends BaseQuickAdapter<HaimaClinicResp.DepartListBeanX.DepartListBean, BaseViewHolder> {
    public ClinicSecondAdapter(int layoutResId, @Nullable List<HaimaClinicResp.DepartListBeanX.DepartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaimaClinicResp.DepartListBeanX.DepartListBean bean) {
        helper.setText(R.id.tv_itemSecond, bean.getName());
    }
}
