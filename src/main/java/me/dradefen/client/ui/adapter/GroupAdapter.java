/*
 * Binds a grid of image strings in which the last item is left without a delete icon. Every other
 * item shows its delete icon only while display is true, and taps on it go to the base adapter's
 * child-click listener.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.util.ImageUtil;

public class GroupAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private boolean display = false;

    private List<String> data;
    public GroupAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.iv_item_docotor);
        int position = helper.getPosition();
        ImageUtil.showSquareTwo(img, item, R.drawable.icon_add_img, R.drawable.icon_add_img);
        // For example, with 3 items and display true, positions 0 and 1 show the delete icon and
        // position 2 does not.
        if (!display||position==data.size()-1){
            helper.setVisible(R.id.iv_item_delete,false);
        }else {
            helper.setVisible(R.id.iv_item_delete,true).addOnClickListener(R.id.iv_item_delete);
        }
    }

    /**
     * Affects only rows bound after the call, so the caller must refresh the adapter to update
     * visible rows.
     */
    public void setDisplay(boolean display){
        this.display = display;
    }
}
