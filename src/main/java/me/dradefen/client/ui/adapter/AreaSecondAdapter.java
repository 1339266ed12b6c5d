/*
 * Binds the city-level list of the area response, writing each entry's getArea text into
 * tv_itemSecond; it keeps no state and adds no click handling beyond the base adapter's.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.HaimaAreaResp;

public class AreaSecondAdapter extends BaseQuickAdapter<HaimaAreaResp.ListBean.CityListBean, BaseViewHolder> {
    public AreaSecondAdapter(int layoutResId, @Nullable List<HaimaAreaResp.ListBean.CityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaimaAreaResp.ListBean.CityListBean bean) {
        helper.setText(R.id.tv_itemSecond,bean.getArea());
    }
}
