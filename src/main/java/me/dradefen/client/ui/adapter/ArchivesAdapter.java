/*
 * Renders strings as selectable tags. Every cell is first reset to dark text with no background,
 * then shown as selected (white text on rect_addr_10) when it equals the single chosen content or
 * any entry of the comma-split selection. Only the cell matching the single content is also passed
 * to an optional callback, so the caller can get that TextView.
 */
package me.dradefen.client.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;

public class ArchivesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Single selected value, compared by equals against each item.
     */
    private String content = "";
    private String[] split;
    private TextViewCallBack callBack;

    public ArchivesAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_itemEdit_content, item).addOnClickListener(R.id.tv_itemEdit_content);
        // The reset runs first because views are recycled; without it a cell reused from a
        // selected item would keep the highlighted look.
        helper.setTextColor(R.id.tv_itemEdit_content, AppApplication.getContext().getResources().getColor(R.color.black22));
        helper.setBackgroundRes(R.id.tv_itemEdit_content, 0);
        if (item.equals(content)) {
            helper.setTextColor(R.id.tv_itemEdit_content, AppApplication.getContext().getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_itemEdit_content, R.drawable.rect_addr_10);
            if (callBack != null) {
                TextView tvClick = helper.getView(R.id.tv_itemEdit_content);
                callBack.getTextView(tvClick);
            }
        }
        if (split != null) {
            for (String con : split) {
                if (item.equals(con)) {
                    helper.setTextColor(R.id.tv_itemEdit_content, AppApplication.getContext().getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_itemEdit_content, R.drawable.rect_addr_10);
                }
            }

        }

    }

    public interface TextViewCallBack {
        void getTextView(TextView textView);
    }

    public void setShowContent(String content) {
        this.content = content;
    }

    public void setShowContent1(String content) {
        // A value with a comma fills split and leaves content untouched; otherwise it replaces
        // content. For "a,b", items "a" and "b" both highlight; for "a", only "a" does, and it
        // also reaches the callback.
        if (content.contains(",")) {
            String[] split = content.split(",");
            this.split = split;
        } else {
            this.content = content;
        }
    }

    public void setTextViewCallBack(TextViewCallBack callBack) {
        this.callBack = callBack;
    }

}
