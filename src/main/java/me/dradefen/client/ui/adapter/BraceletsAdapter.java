/*
 * Binds each Bluetooth search result to a row showing its name and address, with the "未知设备" label
 * when the device reports no name.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.inuker.bluetooth.library.search.SearchResult;

import java.util.List;

import me.dradefen.client.R;

/**
 * 搜索到的手环列表：设备名和 MAC 地址
 */
public class BraceletsAdapter extends BaseQuickAdapter<SearchResult, BaseViewHolder> {

    public BraceletsAdapter(int layoutResId, @Nullable List<SearchResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult item) {
        String name = item.getName();
        // Both null and empty names fall back to the label, while the address is set as given.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "未知设备" : name)
                .setText(R.id.tv_address, item.getAddress());
    }
}
