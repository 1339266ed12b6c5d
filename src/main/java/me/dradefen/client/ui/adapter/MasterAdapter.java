/*
 * Binds a ranking list of users: a circular avatar, the nickname, the signature, a numeric count
 * and a rank marker that depends on position. The first three positions show a medal image on a
 * tinted row background. Later positions show their 1-based rank as text on a white background.
 */
package me.dradefen.client.ui.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.MasterResp;
import me.dradefen.client.util.ImageUtil;

public class MasterAdapter extends BaseQuickAdapter<MasterResp.DataBean, BaseViewHolder> {

    public MasterAdapter() {
        super(R.layout.item_discover_master, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterResp.DataBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.ivAvatar);
        // A null avatar falls back to the bundled default icon drawable.
        if (item.getAvatar() != null) {
            ImageUtil.showCircle(imageView, item.getAvatar());
        } else {
            ImageUtil.showCircle(imageView, R.drawable.icon_avatar);
        }

        ImageView ivPosition = (ImageView) helper.getView(R.id.ivPosition);
        TextView tvPosition = (TextView) helper.getView(R.id.tvPosition);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        TextView tvSign = (TextView) helper.getView(R.id.tvSign);
        TextView tvStep = (TextView) helper.getView(R.id.tvStep);

        tvName.setText(item.getNickname());
        tvSign.setText(item.getSignature());

        // Concatenating with "" makes this a String, so setText never takes a number as a resource
        // id.
        tvStep.setText("" + item.getDataNumber());

        // Both marker views are toggled in each branch because a recycled row can move between top
        // and ordinary positions.
        if (helper.getPosition() < 3) {
            ivPosition.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.GONE);
            switch (helper.getPosition()) {
                case 0:
                    ivPosition.setImageResource(R.drawable.icon_first);
                    helper.setBackgroundColor(R.id.rlContent, AppApplication.getContext().getResources().getColor(R.color.rank_first));
                    break;
                case 1:
                    ivPosition.setImageResource(R.drawable.icon_second);
                    helper.setBackgroundColor(R.id.rlContent, AppApplication.getContext().getResources().getColor(R.color.rank_second));
                    break;
                case 2:
                    helper.setBackgroundColor(R.id.rlContent, AppApplication.getContext().getResources().getColor(R.color.rank_three));
                    ivPosition.setImageResource(R.drawable.icon_three);
                    break;

            }
        } else {
            // Resets a background that an earlier top-three binding may have tinted on this
            // recycled row.
            helper.setBackgroundColor(R.id.rlContent, AppApplication.getContext().getResources().getColor(R.color.white));

            ivPosition.setVisibility(View.GONE);
            tvPosition.setVisibility(View.VISIBLE);
            // The addition runs before the concatenation, so position 3 shows "4".
            tvPosition.setText(helper.getPosition() + 1 + "");
        }


    }

    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {

        }

        @Override
        public void onClick(View widget) {

        }
    };
}
