/*
 * Binds each news entry to a row of the news-item layout. The cover image is loaded through
 * ImageUtil, and the title, creation time, watch count and forward count are written as text. The
 * constructor passes no data, so the adapter starts with no items and shows rows only once a list
 * is given to the base adapter.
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
import me.dradefen.client.entity.resp.NewsListResp;
import me.dradefen.client.util.ImageUtil;

public class NewsAdapter extends BaseQuickAdapter<NewsListResp.ListBean, BaseViewHolder> {


    public NewsAdapter() {
        // Passing null as data gives the base adapter an empty starting list instead of one
        // supplied by the caller.
        super(R.layout.app_v2_discover_item_news, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListResp.ListBean item) {

        ImageView imageView = helper.getView(R.id.id_news_cover);

        ImageUtil.show(imageView, item.getCover());


        ((TextView) helper.getView(R.id.tv_news_title)).setText("" + item.getTitle());

        ((TextView) helper.getView(R.id.tv_news_date)).setText("" + item.getCreated_at());


        ((TextView) helper.getView(R.id.tv_news_watch)).setText("" + item.getWatch_num());
        ((TextView) helper.getView(R.id.tv_news_forward)).setText("" + item.getForward_num());


    }


    /**
     * This span's updateDrawState does not call the ClickableSpan default, so spanned text gets
     * neither link colour nor underline, and onClick does nothing.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //去下滑线
        }
    };


}
