/*
 * Shows a pull-to-refresh list of redeemable products and opens a detail screen for the tapped
 * one. onCreate binds the views, builds the adapter, asks the presenter for products and then
 * wires the swipe listener. The presenter answers through getProductsSuccess or onError, and both
 * stop the refresh spinner before they update the list or show a toast. The adapter field is
 * shared by setup, the click handler and the success callback.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.ProductsResp;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.ProductDetailActivity;
import me.dradefen.client.util.ImageUtil;

/**
 * 可兑换商品
 */
public class ProductMoreActivity extends BaseTitleActivity<ProductMorePresenter> implements ProductMoreContract.View {

    /**
     * Assigned by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView with no data, and getProductsSuccess replaces its whole list on each
     * response.
     */
    private BaseQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_more);
        ButterKnife.bind(this);
        setTitle("兑换列表");
        // initView must run before initData so that the adapter exists when a response reaches
        // getProductsSuccess.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // A swipe repeats the same first-page request, and getProductsSuccess or onError clears
        // the spinner.
        swipe_refresh.setOnRefreshListener(() -> mPresenter.getProducts());
    }

    private void initView() {
        //设置Adapter
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ProductsResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_product_more, null) {
            @Override
            protected void convert(BaseViewHolder helper, ProductsResp.DataBean.ListBean item) {
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_price, String.valueOf(item.getPrice_aidoc()));
                ImageUtil.show(helper.getView(R.id.iv_img), item.getIcon_url());
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because the adapter is typed to ListBean items, and position indexes
            // the list currently shown.
            ProductsResp.DataBean.ListBean listBean = (ProductsResp.DataBean.ListBean) adapter.getData().get(position);
            //跳转到详情页
            startActivity(new Intent(this, ProductDetailActivity.class)
                    .putExtra("商品ID", listBean.getId()));
        });
    }

    private void initData() {
        //请求网络
        mPresenter.getProducts();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void getProductsSuccess(ProductsResp resp) {
        // The spinner is only on when a swipe started it, because the load from onCreate never
        // sets it.
        if (this.swipe_refresh.isRefreshing()) {
            this.swipe_refresh.setRefreshing(false);
        }
        // Replaces rather than appends, since every request asks for page one.
        adapter.setNewData(resp.getData().getList());
    }

    @Override
    public void onError(String msg) {
        if (this.swipe_refresh.isRefreshing()) {
            this.swipe_refresh.setRefreshing(false);
        }
        toast(msg);
    }
}
