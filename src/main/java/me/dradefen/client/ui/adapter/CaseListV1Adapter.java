/*
 * Multi-type list where type 1 rows use app_recycle_item_case and type 2 rows use item_case_list.
 * Only type 1 rows are bound, getting the item's time text; type 2 rows keep their layout as
 * inflated.
 */
package me.dradefen.client.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.CaseListV1Resp;

public class CaseListV1Adapter extends BaseMultiItemQuickAdapter<CaseListV1Resp, BaseViewHolder> {
    private String time = "";

    public CaseListV1Adapter(List<CaseListV1Resp> data) {
        super(data);
        addItemType(1, R.layout.app_recycle_item_case);
        addItemType(2, R.layout.item_case_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseListV1Resp item) {
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_caseList_data, item.getTime());
        }

    }
}
