/*
 * Binds rank list entries where the row's position sets the rank display. Positions 0, 1 and 2 get
 * a medal icon and their own background colour. All later rows get a white background, a hidden
 * icon and a visible rank number of position + 1. Every row also shows nickname, balance and a
 * circular avatar.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.RankListResp;
import me.dradefen.client.util.ImageUtil;
import me.dradefen.client.util.L;

public class FriendAdapter extends BaseQuickAdapter<RankListResp.ListBean, BaseViewHolder> {

    public FriendAdapter(int layoutResId, @Nullable List<RankListResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListResp.ListBean item) {
        // Rank comes only from the holder's position, so the order of the data list decides who is
        // ranked first.
        int position = helper.getPosition();
        ImageView icon = helper.getView(R.id.iv_rankList_icon);
        L.i("position=====" + position);
        // The number is hidden and the icon shown before branching, so a recycled row starts from
        // the same state whichever branch bound it last.
        helper.setVisible(R.id.tv_rankList_num, false);
        icon.setVisibility(View.VISIBLE);
        if (position == 0) {
            icon.setImageDrawable(AppApplication.getContext().getResources().getDrawable(R.drawable.icon_first));
            helper.setBackgroundColor(R.id.rl_rankList, AppApplication.getContext().getResources().getColor(R.color.rank_first));
        } else if (1 == position) {
            icon.setImageDrawable(AppApplication.getContext().getResources().getDrawable(R.drawable.icon_second));
            helper.setBackgroundColor(R.id.rl_rankList, AppApplication.getContext().getResources().getColor(R.color.rank_second));
        } else if (2 == position) {
            icon.setImageDrawable(AppApplication.getContext().getResources().getDrawable(R.drawable.icon_three));
            helper.setBackgroundColor(R.id.rl_rankList, AppApplication.getContext().getResources().getColor(R.color.rank_three));
        } else {
            helper.setBackgroundColor(R.id.rl_rankList, AppApplication.getContext().getResources().getColor(R.color.white));
            helper.setVisible(R.id.tv_rankList_num, true);
            icon.setVisibility(View.INVISIBLE);
            // For example, position 3 displays "4".
            helper.setText(R.id.tv_rankList_num, "" + (position + 1));
        }

        helper.setText(R.id.tv_rankList_name, item.getNickname()).setText(R.id.tv_rankList_aidoc, item.getBalance() + "");
        ImageView header = helper.getView(R.id.iv_rankList_header);
        // Appending "" turns a null avatar into the text "null" instead of passing null to
        // ImageUtil.
        ImageUtil.showCirclePlace(header, item.getAvatar() + "");
    }
}
