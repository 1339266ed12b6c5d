/*
 * Shows a paged, pull-to-refresh list of wallet entries collected in allList, which is also the
 * adapter's own backing list. Every request goes through upload to the presenter, and the result
 * comes back asynchronously in getWalletSuccess or getWalletError. Load-more and refresh both read
 * and change the shared page and pages fields.
 */
package me.dradefen.client.mvp.wallet.frezen;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.ui.adapter.FrezenAdapter;

public class FrezenDetialsActivity extends BaseTitleActivity<FrezenPresenter>
        implements FrezenContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_frezen)
    RecyclerView rvFrezen;
    @BindView(R.id.sfl_frezen)
    SwipeRefreshLayout sflFrezen;

    /**
     * Page numbers start at 1. Each success replaces this value with the page the server reports.
     */
    private int page = 1;
    private int pageSize = 20;
    private FrezenAdapter frezenAdapter;
    private List<WalletData.DetailListBean.ListBean> allList = new ArrayList<WalletData.DetailListBean.ListBean>();
    /**
     * Stays zero until the first success. So with page 1 and pages 0, an early load-more calls
     * loadMoreEnd.
     */
    private int pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_frezen_detials);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initListener() {
        sflFrezen.setOnRefreshListener(this);
    }

    private void initData() {
        setTitle("冻结明细");
        rvFrezen.setLayoutManager(new LinearLayoutManager(this));
        frezenAdapter = new FrezenAdapter(R.layout.item_frezen_detials,allList);
        rvFrezen.setAdapter(frezenAdapter);
        frezenAdapter.setOnLoadMoreListener(moreListener, rvFrezen);
        upload();
        showLoading();

    }

    private void upload() {
        WalletReq walletData = new WalletReq();
        walletData.setPage(page);
        walletData.setSize(pageSize);
        walletData.setStatus("1");
        mPresenter.getWalletData(walletData);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void getWalletSuccess(WalletData walletData) {
        closeLoading();
        
        frezenAdapter.loadMoreComplete();
        // Rows are appended and never replaced, which is why a refresh must clear allList first.
        // An empty or null list adds nothing but still updates page and pages.
        WalletData.DetailListBean detail_list = walletData.getDetail_list();
        page = detail_list.getPage();
        pages = detail_list.getPages();
        List<WalletData.DetailListBean.ListBean> list = detail_list.getList();
        if (list != null && list.size() > 0) {
            allList.addAll(list);
        }

        if (frezenAdapter.isLoadMoreEnable()) {
            frezenAdapter.setNewData(allList);
        }

        frezenAdapter.notifyDataSetChanged();
    }

    private void closeLoading() {
        if (sflFrezen.isRefreshing()) {
            sflFrezen.setRefreshing(false);
        }
        dismissLoading();
    }


    @Override
    public void getWalletError(Throwable error, String msg) {
        closeLoading();
        if (page > 1) {
            page -= 1;
        }
        frezenAdapter.loadMoreFail();
    }

    private BaseQuickAdapter.RequestLoadMoreListener moreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Waits 1000 ms. The runnable is a field so that onDestroy can cancel it.
            rvFrezen.postDelayed(runnable, 1000);

        }
    };
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With pages 3, page 1 asks for 2 and page 2 asks for 3. Once page reaches 3, loading
            // ends.
            if (page >= pages) {//此处要写>= 不然可能会出现请求次数大于设置分页次数的情况
                frezenAdapter.loadMoreEnd();
            } else {
                page = page + 1;
                upload();
            }
        }
    };

    @Override
    public void onRefresh() {
        // Clears the list and resets page before the request, so the response does not append to
        // old rows. It also re-enables load-more in case loadMoreEnd stopped it.
        allList.clear();
        frezenAdapter.notifyDataSetChanged();
        page = 1;
        upload();
        frezenAdapter.setEnableLoadMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending load-more runnable so that upload cannot run after the activity is
        // destroyed.
        rvFrezen.removeCallbacks(runnable);
    }
}
