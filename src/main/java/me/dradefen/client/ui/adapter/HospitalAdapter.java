/*
 * Binds hospital list rows: a star rating from the hospital level, a square header image, the
 * name, the level description and an appointment count, with the divider hidden under the final
 * row.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.HaimaHospitalResp;
import me.dradefen.client.ui.custom.StarBar;
import me.dradefen.client.util.ImageUtil;

public class HospitalAdapter extends BaseQuickAdapter<HaimaHospitalResp.HospitalListBean, BaseViewHolder> {

    /**
     * Same list instance passed to the base adapter, kept so convert can compare each row's
     * position against its size.
     */
    List<HaimaHospitalResp.HospitalListBean> mData;

    public HospitalAdapter(int layoutResId, @Nullable List<HaimaHospitalResp.HospitalListBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HaimaHospitalResp.HospitalListBean item) {
        // The divider is set in both branches because rows are recycled; e.g. with 5 hospitals
        // only position 4 hides it.
        int position = helper.getLayoutPosition();
        if (position == mData.size() - 1) {
            helper.setVisible(R.id.view_itemHospital, false);
        } else {
            helper.setVisible(R.id.view_itemHospital, true);
        }
        StarBar starBar = helper.getView(R.id.rb_itemHospital);
        // The level is cast to float to feed StarBar.setStarMark.
        starBar.setStarMark((float) item.getLevel());
        ImageView imgHeader = helper.getView(R.id.iv_itemHispital_header);
        ImageUtil.showSquare(imgHeader, item.getImageUrl());

        helper.setText(R.id.tv_itemHispital_name, item.getHospitalName())
                .setText(R.id.tv_itemHospital_type, item.getLevelDesc())
                .setText(R.id.tv_itemHispital_num, "预约量 " + item.getAllocatedQuantity());

    }
}
