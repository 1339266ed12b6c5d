/*
 * Shows TImage photos as thumbnails, each with an optional delete icon. convert loads the image
 * for a row and decides the delete icon's visibility from the display flag and whether the row is
 * the last item. setDisplay changes the flag, and only rows bound afterwards reflect it. The
 * delete icon is registered as a child click so the adapter's child-click listener receives it.
 */
package me.dradefen.client.mvp.tianyi.case_see_doctor;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jph.takephoto.model.TImage;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.util.ImageUtil;

public class DoctorAdpter extends BaseQuickAdapter<TImage, BaseViewHolder> {

    private boolean display = false;
    /**
     * The adapter's own list, kept only to find the last index in convert.
     */
    private List<TImage> data;

    public DoctorAdpter(int layoutResId, @Nullable List<TImage> data) {
        super(layoutResId, data);
        this.data = getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, TImage item) {
        ImageView img = helper.getView(R.id.iv_item_docotor);

        int position = helper.getPosition();

        // Images are loaded only for positions 0 to 8, so at most nine thumbnails get a picture.
        if (position < 9) {
            ImageUtil.showSquareTwo(img, item.getOriginalPath(), R.drawable.photo_x,
                    R.drawable.photo_x);
        }
        helper.addOnClickListener(R.id.iv_item_docotor); // CaseDoctorFragment's child-click listener opens the picture popup from the last tile


        // The last item never shows the delete icon: with 4 items and display true, positions 0 to
        // 2 show it and position 3 does not.
        if (display && position != data.size() - 1) {
            helper.setVisible(R.id.iv_item_delete, true).addOnClickListener(R.id.iv_item_delete);
        } else {
            helper.setVisible(R.id.iv_item_delete, false);
        }

    }

    public void setDisplay(boolean display) {
        this.display = display;
    }


}
