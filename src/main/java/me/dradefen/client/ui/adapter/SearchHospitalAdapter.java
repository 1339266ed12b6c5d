/*
 * Lists hospital names from search results and hides the separator view under the last row. The
 * list given to the constructor is kept so each bind can compare its position with the list size.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.SearchHospitalResp;

public class SearchHospitalAdapter extends BaseQuickAdapter<SearchHospitalResp.HealthPatientListBean, BaseViewHolder> {
    private List<SearchHospitalResp.HealthPatientListBean> data;

    public SearchHospitalAdapter(int layoutResId, @Nullable List<SearchHospitalResp.HealthPatientListBean> data) {
        super(layoutResId, data);
        // This stored list is read only for its size, to find which row is last.
        this.data = data;

    }

        @Override
        protected void convert(BaseViewHolder helper, SearchHospitalResp.HealthPatientListBean item) {

        helper.setText(R.id.tv_search_name, item.getHospitalName());
        int position = helper.getLayoutPosition();
        // With one result, position 0 equals size minus 1, so no separator is shown. The else
        // branch restores the separator on recycled views.
        if (position == data.size() - 1) {
            helper.setVisible(R.id.view_search, false);
        } else {
            helper.setVisible(R.id.view_search, true);
        }


        }
        }
