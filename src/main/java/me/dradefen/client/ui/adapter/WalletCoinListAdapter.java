/*
 * Binds coin list items into cards that show the amount with trailing zeros removed by MathUtil.
 * On every bind it also gives the card frame rounded corners and a shadow through QMUI. The
 * adapter starts with a null list.
 */
package me.dradefen.client.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.CoinListResp;
import me.dradefen.client.util.MathUtil;

public class WalletCoinListAdapter extends BaseQuickAdapter<CoinListResp.DataBean.ListBean, BaseViewHolder> {
    public WalletCoinListAdapter() {
        super(R.layout.app_v2_item_wallet, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinListResp.DataBean.ListBean item) {

        QMUIFrameLayout relativeLayout = (QMUIFrameLayout)helper.getView(R.id.layout);

        // The 5dp radius and 10dp elevation are converted to pixels for the device density, while
        // the 0.3 shadow alpha is passed unconverted.
        float mShadowAlpha = 0.3f;
        int mShadowElevationDp = 10;
        int mRadius = 5;
        //设置阴影和圆角
        relativeLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(mContext, mRadius),
                QMUIDisplayHelper.dp2px(mContext, mShadowElevationDp), mShadowAlpha);

        helper.setText(R.id.tv_num, MathUtil.removeEndingZero(item.getAmount()));


    }
}
