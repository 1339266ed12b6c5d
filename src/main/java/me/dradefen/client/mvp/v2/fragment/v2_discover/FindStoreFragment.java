/*
 * Product list tab: loads products once when the view is created and again on each pull-down. Each
 * row shows name, price and icon, and a tap opens the product detail screen. Requests go through
 * FindStorePresenter, which answers with getProductsSuccess or onError.
 */
package me.dradefen.client.mvp.v2.fragment.v2_discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.ProductsResp;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.ProductDetailActivity;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.more.ProductMoreContract;
import me.dradefen.client.util.ImageUtil;

public class FindStoreFragment extends BaseFragment<FindStorePresenter> implements ProductMoreContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    private BaseQuickAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_mall, container, false);
        unbinder = ButterKnife.bind(this, view);

        // All three steps use the bound views. initView creates the adapter that
        // getProductsSuccess later fills, so it has to exist before the reply from initData
        // arrives.
        initView();
        initData();
        initListener();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initListener() {
        // Each pull-down requests the same first page again, and getProductsSuccess replaces the
        // list rather than appending to it.
        swipe_refresh.setOnRefreshListener(() -> {
            mPresenter.getProducts();
        });
    }

    private void initView() {

        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ProductsResp.DataBean.ListBean, BaseViewHolder>(
                R.layout.item_product_more, null) {
            @Override
            protected void convert(BaseViewHolder helper, ProductsResp.DataBean.ListBean item) {

                // The price is shown as String.valueOf of price_aidoc, with no added formatting.
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_price, String.valueOf(item.getPrice_aidoc()));
                ImageUtil.show((ImageView) helper.getView(R.id.iv_img), item.getIcon_url());
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {

            // The lambda's adapter parameter shadows the field and has the raw BaseQuickAdapter
            // type, which is why the item needs a cast.
            ProductsResp.DataBean.ListBean bean = (ProductsResp.DataBean.ListBean) adapter.getData().get(position);

            // Passes the tapped product's id as an extra whose key is the literal "商品ID".
            startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("商品ID", bean.getId()));
        });

    }

    private void initData() {
        mPresenter.getProducts();
    }


    @Override
    public void getProductsSuccess(ProductsResp data) {
        // Stops the spinner only when a pull-down started it; the first load from initData runs
        // without it.
        if (swipe_refresh.isRefreshing())
            swipe_refresh.setRefreshing(false);
        adapter.setNewData(data.getData().getList());
    }

    @Override
    public void onError(String msg) {
        if (swipe_refresh.isRefreshing())
            swipe_refresh.setRefreshing(false);
        toast(msg);
    }

    @Override
    protected String getTitleName() {
        return "商品列表";
    }


    @Override
    public BaseView getMvpView() {
        return this;
    }
}
