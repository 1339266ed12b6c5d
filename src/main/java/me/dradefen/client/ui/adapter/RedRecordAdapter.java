/*
 * Lists red-packet records as one grouped block. The first row gets the top-half background with
 * its detail divider hidden, the last row gets the bottom-half background, and middle rows are
 * plain white. Each row shows the amount in AIDOC and a type label: a masked phone number for type
 * 0, or fixed labels for types 1 and 2. It also shows a time, taken from the receive date for type
 * 0 and the send date otherwise.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.RedPacketListResp;
import me.dradefen.client.util.TimeUtils;

public class RedRecordAdapter extends BaseQuickAdapter<RedPacketListResp.ResultRedBean, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor; convert compares the row position with its size to
     * find the last row.
     */
    List<RedPacketListResp.ResultRedBean> resultList;
    private  boolean status;
    public RedRecordAdapter(int layoutResId, @Nullable List<RedPacketListResp.ResultRedBean> data) {
        super(layoutResId, data);
        resultList=data;
    }





    @Override
    protected void convert(BaseViewHolder helper, RedPacketListResp.ResultRedBean item) {

        int position = helper.getPosition();

        // The divider is made visible on every bind because only the first row hides it and views
        // are recycled.
        helper.setVisible(R.id.view_child_detials,true);
        // With a single record, position 0 matches this branch first, so that row gets the
        // top-half background.
        if (position==0){

            helper.setVisible(R.id.view_child_detials,false);

            helper.setBackgroundRes(R.id.rl_itemChild,R.drawable.rect_top_half);

        }else if (position==resultList.size()-1){

            helper.setBackgroundRes(R.id.rl_itemChild,R.drawable.rect_bottom_half);

        }else {

            helper.setBackgroundColor(R.id.rl_itemChild, AppApplication.getContext().getResources().getColor(R.color.white));

        }

        helper.setText(R.id.tv_child_aidoc, item.getAmount() + "AIDOC");


        if (item.getType() == 0) {


            String phone = item.getPhone();


            if (phone != null) {

                // An 11-character number keeps its first three and last four characters:
                // "12345678901" becomes "123****8901".
                if (phone.length() == 11) {


                    String phoneNum =
                            phone.substring(0, 3) + "****" +
                                    phone.substring(phone.length() - 4, phone.length()

                                    );

                    helper.setText(R.id.tv_child_type, "" + phoneNum);


                } else if (phone.length() > 3 && phone.length() < 11) {

                    // From 4 to 10 characters, only the first three are kept: "1234567" becomes
                    // "123****".
                    String phoneN =
                            phone.substring(0, 3) + "****";

                    helper.setText(R.id.tv_child_type, "" + phoneN);

                } else {

                    // Three characters or fewer, or more than 11, show only the mask.
                    helper.setText(R.id.tv_child_type, "" + "****");

                }

            } else {

                helper.setText(R.id.tv_child_type, "" + "****");

            }

        } else if (item.getType() == 1) {

            helper.setText(R.id.tv_child_type, "" + "拼手气红包");

        } else if (item.getType() == 2) {

            helper.setText(R.id.tv_child_type, "" + "普通等额红包");

        }

        // Only type 0 uses the receive date; types 1, 2 and any other value use the send date.
        if (item.getType() == 0) {

            helper.setText(R.id.tv_child_time, TimeUtils.monthDayOrTime(item.getReceiveDate()));

        } else {

            helper.setText(R.id.tv_child_time, TimeUtils.monthDayOrTime(item.getSendDate()));
        }



    }


}
