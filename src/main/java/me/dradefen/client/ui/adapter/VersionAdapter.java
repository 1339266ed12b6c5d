/*
 * Shows version history rows: the version name prefixed with V, the creation date, and the update
 * log lines joined into one text block.
 */
package me.dradefen.client.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.entity.resp.VersionListResp;
import me.dradefen.client.util.StringUtil;

public class VersionAdapter extends BaseQuickAdapter<VersionListResp.ListBean, BaseViewHolder> {

    public VersionAdapter() {
        super(R.layout.item_version, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionListResp.ListBean item) {

        TextView tvVersionName = helper.getView(R.id.tvVersionName);
        tvVersionName.setText(String.format("V%s", item.getVersion()));
        TextView tvDate = helper.getView(R.id.tvDate);
        tvDate.setText(String.format("%s", item.getCreated_on()));
        // Non-empty log lines are joined with newlines and the trailing newline is then removed.
        // For example, ["a","","b"] becomes "a\nb", and an all-empty log gives "".
        StringBuffer buffer = new StringBuffer();
        // getUpdate_log must not be null, or iterating it throws NullPointerException.
        for (String lineStr : item.getUpdate_log()) {
            if (!StringUtil.isEmpty(lineStr)) {
                buffer.append(lineStr + "\n");
            }
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        TextView tvUplog = helper.getView(R.id.tvUplog);
        tvUplog.setText(buffer.toString());
    }
}
