/*
 * Shows the user's wallet coins as a list, with a title-bar action that opens the
 * transaction-password reset screen. On creation it asks the presenter once for page 1 with size
 * 10. The success callback stores the returned list in mAllCoinsList and hands it to the adapter.
 * Tapping a row opens the detail screen with that row's coin id. There is no refresh or load-more,
 * so only that first page is ever shown.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.CoinListResp;
import me.dradefen.client.mvp.v2.activity.v2_wallet_detail.MyWalletDetailActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.client.ui.adapter.WalletCoinListAdapter;
import me.dradefen.client.ui.custom.recycler_view_decoration.RecyclerViewItemDecoration;
import me.dradefen.client.util.DensityUtil;

public class WalletListActivity extends BaseTitleActivity<WalletListPresenter> implements WalletListContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvMyWallet;
    WalletCoinListAdapter mAdapter;

    /**
     * This is the same list instance the adapter displays, kept so that a clicked position maps
     * back to its coin id.
     */
    List<CoinListResp.DataBean.ListBean> mAllCoinsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_wallet_list);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("我的钱包");

        showForwardView("重置密码", getResources().getColor(R.color.v2_blue));

        initAdapter();
        mPresenter.getWalletCoinList(1, 10);
    }

    private void initAdapter() {
        mRvMyWallet.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WalletCoinListAdapter();
        mRvMyWallet.setAdapter(mAdapter);
        // A transparent 15dp divider acts as spacing above the first row, between rows and after
        // the last row.
        mRvMyWallet.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color("#00000000")
                .thickness(DensityUtil.dp2px(this, 15))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mAllCoinsList, which lines up with the adapter because both hold
            // the same list after getWalletCoinListSuccess.
            startActivity(new Intent(WalletListActivity.this, MyWalletDetailActivity.class).putExtra("id", mAllCoinsList.get(position).getCoin_id()));
        });
    }


    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void getWalletCoinListSuccess(CoinListResp resp) {
        mAllCoinsList = resp.getData().getList();
        mAdapter.replaceData(mAllCoinsList);
    }

    @Override
    public void getWalletCoinListErro(String msg) {
        toast(msg);

    }

    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        Intent intent = new Intent();
        intent.setClass(WalletListActivity.this, ResetTranPassActivity.class);
        // Passes a title and a true status flag as extras to ResetTranPassActivity.
        intent.putExtra("title", "重置密码");
        intent.putExtra("status", true);
        startActivity(intent);
    }
}
