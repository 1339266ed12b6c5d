/*
 * Binds each withdrawal history entry to its list row. The entry's month timestamp becomes
 * formatted time text, and its status code picks a label and a text color. The row then shows a
 * fixed info string, the time, the reward amount with a unit suffix, and the status label.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.util.TimeUtils;

public class HisRecordAdapter extends BaseQuickAdapter<HisRecordResp.WithdrawMyWalletVosBean, BaseViewHolder> {


    /**
     * Holds the label chosen in convert for the row being bound; it is a field rather than a
     * local, so every row this adapter binds shares it.
     */
    private String status;


    public HisRecordAdapter(int layoutResId, @Nullable List<HisRecordResp.WithdrawMyWalletVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HisRecordResp.WithdrawMyWalletVosBean item) {
        // getMonth is used as epoch milliseconds for the Date that TimeUtils turns into the row's
        // time text.
        final String time = TimeUtils.date2String(new Date(item.getMonth()));
        final String oddStatus = item.getOddStatus();
        // Codes "1", "2" and "3" map to processing, done and failed, and each applies its own
        // color resource to the status view.
        switch (oddStatus) {
            case "1":
                status = "处理中";
                helper.setTextColor(R.id.tv_itemHis_status, AppApplication.getContext().getResources().getColor(R.color.txtGray99));
                break;
            case "2":
                status = "完成";
                helper.setTextColor(R.id.tv_itemHis_status, AppApplication.getContext().getResources().getColor(R.color.pay_detials_success));
                break;
            case "3":
                status = "失败";
                helper.setTextColor(R.id.tv_itemHis_status, AppApplication.getContext().getResources().getColor(R.color.roll_error));
                break;

        }


        helper.setText(R.id.tv_itemHis_info, mContext.getString(R.string.wallet_pay))
                .setText(R.id.tv_itemHis_time, time)
                .setText(R.id.tv_itemHis_aidoc, item.getRewardAmount() + "AIDOC")
                .setText(R.id.tv_itemHis_status, status);

    }
}
