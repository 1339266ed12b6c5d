/*
 * Binds each registration order row. It sets patient, hospital, department and a start-end time
 * range, then uses the numeric status to set the status text, a control button, a star bar and an
 * exit label. Every bind first resets the control to plain dark text with no background, shows it,
 * and hides the star bar and exit label. Each case then changes only what differs, and a status
 * outside 1 to 8 keeps just that reset.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.RegistrationOrderResp;
import me.dradefen.client.ui.custom.StarBar;
import me.dradefen.client.util.TimeUtils;

public class RegistrationOrderAdapter extends BaseQuickAdapter<RegistrationOrderResp.ReservateDetailListBean, BaseViewHolder> {

    public RegistrationOrderAdapter(int layoutResId, @Nullable List<RegistrationOrderResp.ReservateDetailListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RegistrationOrderResp.ReservateDetailListBean item) {

        // Start and end times both go through TimeUtils.mill2Day2 and are joined with "-".
        helper.setText(R.id.tv_itemOrder_name, item.getPatientName())
                .setText(R.id.tv_itemOrder_hospital, item.getHospitalName())
                .setText(R.id.tv_itemOrder_office, item.getDeptName())
                .setText(R.id.tv_itemOrder_time, TimeUtils.mill2Day2(item.getTimeStart()) + "-" + TimeUtils.mill2Day2(item.getTimeEnd()));
        // The star bar is fetched up front because only status 4 shows and fills it.
        StarBar starBar = helper.getView(R.id.sb_itemOrder);


        TextView tvControl = helper.getView(R.id.tv_itemOrder_control);
        // The background and colour are cleared first because only status 2 styles the control,
        // and a recycled view might still carry that style.
        tvControl.setBackground(null);
        tvControl.setTextColor(AppApplication.getContext().getResources().getColor(R.color.black22));


        int status = item.getStatus();

        // The base adapter's setGone shows the view for true and makes it GONE for false. This
        // line shows the control and removes the star bar and exit label from layout.
        helper.setGone(R.id.tv_itemOrder_control, true).setGone(R.id.sb_itemOrder, false).setGone(R.id.tv_itemOrder_exit, false);
        switch (status) {

            case 1:

                helper.setText(R.id.tv_itemOrder_status, "预约中").setVisible(R.id.tv_itemOrder_control, true);


                tvControl.setText("取消预约");

                break;

            case 2:

                helper.setText(R.id.tv_itemOrder_status, "待支付").setVisible(R.id.tv_itemOrder_control, true);

                tvControl.setText("去支付");

                tvControl.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.rect_kuang_6_two));

                tvControl.setTextColor(AppApplication.getContext().getResources().getColor(R.color.wallet_end));


                break;

            case 3:

                // Status 3 is the only case that registers the control for child clicks. Taps then
                // reach the base adapter's item-child-click listener with this row's position.
                helper.setText(R.id.tv_itemOrder_status, "预约成功")
                        .addOnClickListener(R.id.tv_itemOrder_control).setVisible(R.id.tv_itemOrder_control, true);

                tvControl.setText("去评价");

                break;

            case 4:

                helper.setText(R.id.tv_itemOrder_status, "预约成功");

                // Status 4 swaps the control for the star bar, whose mark is the star level as a
                // float, so 4 becomes 4.0.
                tvControl.setVisibility(View.GONE);

                starBar.setVisibility(View.VISIBLE);

                starBar.setStarMark((float) item.getStarLevel());

                break;

            case 5:

                // setVisible(false) makes the control INVISIBLE, keeping its space, while the exit
                // label appears with the refund text.
                helper.setText(R.id.tv_itemOrder_status, "预约失败").setGone(R.id.tv_itemOrder_exit, true).setText(R.id.tv_itemOrder_exit, "退款中")
                        .setVisible(R.id.tv_itemOrder_control, false);

                break;

            case 6:

                helper.setText(R.id.tv_itemOrder_status, "预约失败").setGone(R.id.tv_itemOrder_exit, true).setText(R.id.tv_itemOrder_exit, "已退款")
                        .setVisible(R.id.tv_itemOrder_control, false);


                break;

            case 7:

                // Status 7 shows neither the exit label nor the control, only the status text.
                helper.setText(R.id.tv_itemOrder_status, "预约取消中").setGone(R.id.tv_itemOrder_exit, false)
                        .setVisible(R.id.tv_itemOrder_control, false);


                break;

            case 8:

                // Status 8 shares its status text with 7 but keeps the control visible, with the
                // same label as status 1.
                helper.setText(R.id.tv_itemOrder_status, "预约取消中").setVisible(R.id.tv_itemOrder_control, true);


                tvControl.setText("取消预约");

                break;
        }


    }
}
