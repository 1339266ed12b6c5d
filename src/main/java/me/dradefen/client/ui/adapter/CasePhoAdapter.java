/*
 * Shows one image per list row by passing each string item and the row's image view to
 * ImageUtil.showSquare.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.util.ImageUtil;

/**
 * 病历图片缩略图列表
 */
public class CasePhoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CasePhoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout passed to the constructor must contain iv_item_photo.
        ImageView imageView = helper.getView(R.id.iv_item_photo);
        ImageUtil.showSquare(imageView, item);
    }
}
