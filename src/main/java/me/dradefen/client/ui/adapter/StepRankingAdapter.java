/*
 * Renders the step leaderboard, where each row shows a rank, a circular avatar, a nickname and a
 * step count. The rank comes from the holder's layout position, not from a field of the bean, so
 * list order is the ranking. Positions 0 to 2 show medal images and later rows show the number as
 * text. The adapter starts with a null list.
 */
package me.dradefen.client.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.StepRankingResp;
import me.dradefen.client.util.ImageUtil;

public class StepRankingAdapter extends BaseQuickAdapter<StepRankingResp.DataBean.ListBean, BaseViewHolder> {

    public StepRankingAdapter() {
        super(R.layout.app_v2_item_step_ranking, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StepRankingResp.DataBean.ListBean item) {
        ImageView ivRanking = (ImageView) helper.getView(R.id.iv_no);
        TextView tvRanking = helper.getView(R.id.tv_no);
        int position = helper.getLayoutPosition();
        // Every branch sets both views' visibility because holders are recycled between top-three
        // rows and the other rows.
        switch (position) {
            case 0:
                tvRanking.setVisibility(View.GONE);
                ivRanking.setVisibility(View.VISIBLE);

                ivRanking.setImageResource(R.drawable.icon_no1);
                break;
            case 1:
                tvRanking.setVisibility(View.GONE);
                ivRanking.setVisibility(View.VISIBLE);

                ivRanking.setImageResource(R.drawable.icon_no2);
                break;
            case 2:
                tvRanking.setVisibility(View.GONE);
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.drawable.icon_no3);
                break;
            default:
                tvRanking.setVisibility(View.VISIBLE);
                ivRanking.setVisibility(View.GONE);

                break;
        }
        // The text is set even when it is hidden. Position 0 gets "1" under its medal, and
        // position 4 shows "5".
        String rankingStr = "" + (position + 1);
        tvRanking.setText(rankingStr);

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The avatar is loaded from its URL into a circular image.
        ImageUtil.showCirclePlace(ivAvatar, item.getAvatar_url());
        helper.setText(R.id.tv_nickname, item.getNickname());
        // step_num is converted with String.valueOf, so a number shows as its plain decimal form.
        helper.setText(R.id.tv_step, String.valueOf(item.getStep_num()));
    }
}
