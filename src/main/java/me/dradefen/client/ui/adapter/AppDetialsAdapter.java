/*
 * Binds a grid of picked images to item views, loading each one's original path into a square
 * thumbnail with the add-image icon as placeholder and error image. Cells at the first nine
 * positions are shown and later ones are hidden. Once setDisplay turns delete mode on, every cell
 * except the last shows a delete button.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jph.takephoto.model.TImage;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.util.ImageUtil;

public class AppDetialsAdapter extends BaseQuickAdapter<TImage, BaseViewHolder> {
    /**
     * The same list handed to the base adapter; its size marks the last cell, which never gets a
     * delete button.
     */
    private List<TImage> data;
    private boolean display = false;//显示删除按钮

    public AppDetialsAdapter(int layoutResId, @Nullable List<TImage> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TImage item) {
        ImageView img = helper.getView(R.id.iv_item_docotor);
        //添加图片
        int position = helper.getPosition();
        if (position < 9) {
            helper.setGone(R.id.rl_item_img, true);
            helper.setGone(R.id.iv_item_docotor, true);
            ImageUtil.showSquareTwo(img, item.getOriginalPath(), R.drawable.icon_add_img, R.drawable.icon_add_img);
        } else {
            helper.setGone(R.id.rl_item_img, false);
            helper.setGone(R.id.iv_item_docotor, false);
        }
        // With four items and display on, positions 0 to 2 show delete and position 3 does not.
        if (!(!display || position == data.size() - 1)) {
            helper.setVisible(R.id.iv_item_delete, true).addOnClickListener(R.id.iv_item_delete);
        } else {
            helper.setVisible(R.id.iv_item_delete, false);
        }
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }
}
