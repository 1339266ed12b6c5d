/*
 * Renders wallet transaction rows: a signed amount, a description, a formatted time and a circular
 * icon chosen by transaction type code. A flag set through setStatus decides whether amounts show
 * in full or are masked behind asterisks, with the sign kept. convert stores the current row's
 * icon view in a field and then calls showHeader, which draws into that field, so the two must run
 * in that order. The amount color depends only on the mark: "-" gets one color and anything else
 * gets another.
 */
package me.dradefen.client.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.util.ImageUtil;

public class WalletAdapter extends BaseQuickAdapter<WalletData.DetailListBean.ListBean, BaseViewHolder> {

    /**
     * True shows amounts and false masks them. It defaults to showing.
     */
    private boolean statusFlag = true;

    /**
     * Holds the icon view of the row currently being bound. It is only meaningful between its
     * assignment in convert and the showHeader call that follows.
     */
    private ImageView imageView;
    private Context context;

    public WalletAdapter(Context context,int layoutResId, @Nullable List<WalletData.DetailListBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletData.DetailListBean.ListBean item) {
        imageView = helper.getView(R.id.iv_itemwallet_head);
        String money = item.getMoney();

        if (statusFlag) {
            // The mark is prepended as it is, so a mark of "-" and money of "12.5" give "-12.5".
            helper.setText(R.id.tv_itemW_money, item.getMark() + money);
        } else {
            // The masked text keeps only the sign. A "-" mark gives "-*****", and any other mark,
            // including null, gives "+*****".
            helper.setText(R.id.tv_itemW_money, "-".equals(item.getMark())?"-*****":"+*****");
        }

        // Comparing from the literal side keeps a null mark from throwing and sends it to the
        // non-negative color.
        if ("-".equals(item.getMark())) {
            helper.setTextColor(R.id.tv_itemW_money, context.getResources().getColor(R.color.wallet_end));
        } else {
            helper.setTextColor(R.id.tv_itemW_money, context.getResources().getColor(R.color.black55));
        }

        helper.setText(R.id.tv_itemW_name, item.getDescription())
                .setText(R.id.tv_itemW_time, getTime(new Date(item.getTime())));

        // This must follow the imageView assignment above, since showHeader draws into that field.
        showHeader(item.getTypeCode());
    }

    /**
     * Maps a type code to an icon. Both -1 and any unlisted code get the generic icon. Several
     * codes share icons: 13 with 12, 14 with 11, 15 with 9, and 16 with 10. Codes 21 through 24
     * all use the same one.
     */
    private void showHeader(int tpgeCode) {
        // -1 is checked on its own, but it ends up with the same icon as the default branch.
        if (tpgeCode == -1)
            ImageUtil.showCircle(imageView, R.drawable.icon_other);
        else {
            switch (tpgeCode) {
                case 1://运动
                    ImageUtil.showCircle(imageView, R.drawable.icon_yd);
                    break;
                case 2://邀请好友
                    ImageUtil.showCircle(imageView, R.drawable.icon_yqhy);
                    break;
                case 3://账户奖励
                    ImageUtil.showCircle(imageView, R.drawable.icon_zcjl);
                    break;
                case 4://个人转账
                    ImageUtil.showCircle(imageView, R.drawable.icon_grzz);
                    break;
                case 5://运动衣
                    ImageUtil.showCircle(imageView, R.drawable.icon_wk);
                    break;
                case 6://设备
                    ImageUtil.showCircle(imageView, R.drawable.icon_sbei);
                    break;
                case 7://生活
                    ImageUtil.showCircle(imageView, R.drawable.icon_sh);
                    break;
                case 8://商家
                    ImageUtil.showCircle(imageView, R.drawable.icon_sb);
                    break;
                case 9://信用
                    ImageUtil.showCircle(imageView, R.drawable.icon_xy);
                    break;
                case 10://信托
                    ImageUtil.showCircle(imageView, R.drawable.icon_xt);
                    break;
                case 11://提问
                    ImageUtil.showCircle(imageView, R.drawable.icon_tw);
                    break;
                case 12://投资
                    ImageUtil.showCircle(imageView, R.drawable.icon_tz);
                    break;
                case 13://ETH自由钱包转K
                    ImageUtil.showCircle(imageView, R.drawable.icon_tz);
                    break;
                case 14://K从自由钱包转ETH
                    ImageUtil.showCircle(imageView, R.drawable.icon_tw);
                    break;
                case 15://用户转账
                    ImageUtil.showCircle(imageView, R.drawable.icon_xy);
                    break;
                case 16://信托转账
                    ImageUtil.showCircle(imageView, R.drawable.icon_xt);
                    break;
                case 17://信录转账
                    ImageUtil.showCircle(imageView, R.drawable.icon_xl);
                    break;
                case 18://商城支付
                    ImageUtil.showCircle(imageView, R.drawable.icon_sm);
                    break;
                case 19://任务酬劳
                    ImageUtil.showCircle(imageView, R.drawable.icon_pf);
                    break;
                case 20://奖励商家费用
                    ImageUtil.showCircle(imageView, R.drawable.icon_dl);
                    break;
                case 21:
                case 22:
                case 23:
                case 24:
                    ImageUtil.showCircle(imageView, R.drawable.icon_red);

                    break;
                default:
                    ImageUtil.showCircle(imageView, R.drawable.icon_other);

                    break;
            }
        }

    }

    private String getTime(Date date) {
        // The pattern gives month, day, two spaces, then 24-hour time, so 3 March at 14:05:09
        // becomes "03月03  14:05:09". No year is shown, and a new formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd  HH:mm:ss");
        return format.format(date);
    }


    /**
     * Only stores the flag, so rows already bound keep their old text until they are rebound.
     */
    public void setStatus(boolean status) {
        this.statusFlag = status;
    }
}
