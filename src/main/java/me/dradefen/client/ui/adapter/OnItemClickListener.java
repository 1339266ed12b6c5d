package me.dradefen.client.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表条目点击回调（即 BaseQuickAdapter 的条目点击监听）
 */
public interface OnItemClickListener extends BaseQuickAdapter.OnItemClickListener {
}
