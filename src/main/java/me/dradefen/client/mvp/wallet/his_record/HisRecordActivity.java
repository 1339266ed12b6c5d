/*
 * Shows a paged, pull-to-refresh list of HisRecordResp entries filtered by the type extra from the
 * intent. Requests go through the presenter with a HisRecordReq built from page, size and type.
 * Results arrive in hisRecordSuccess, which appends them to allList, the same list the adapter
 * shows. A delayed load-more either asks for the next page or ends paging once. A refresh clears
 * everything and starts again at page one.
 */
package me.dradefen.client.mvp.wallet.his_record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.mvp.wallet.roll_detials.RollDetialsActivity;
import me.dradefen.client.ui.adapter.HisRecordAdapter;

/**
 *  历史记录
 */
public class HisRecordActivity extends BaseTitleActivity<HisRecordPresenter>
        implements HisRecordContract.View {
    @BindView(R.id.rv_his_record)
    RecyclerView rvHisRecord;
    @BindView(R.id.sfl_his_record)
    SwipeRefreshLayout sflHisRecord;
    @BindView(R.id.tv_record_no)
    TextView tvRecordNo;
    private int page = 1;
    private int size = 20;
    /**
     * Set from recordResp.getCount on every success and compared with page to decide when paging
     * ends.
     */
    private int pages;
    private int type;
    private List<HisRecordResp.WithdrawMyWalletVosBean> allList = new ArrayList<>();
    private HisRecordAdapter recordAdapter;
    private View inflate;
    /**
     * Makes sure loadMoreEnd is called only once per load cycle. A refresh resets it.
     */
    private boolean bottomFlag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_his_record);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initListener() {
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HisRecordActivity.this, RollDetialsActivity.class);
                // allList is the adapter's backing list, so the adapter position indexes it
                // directly.
                HisRecordResp.WithdrawMyWalletVosBean withdrawMyWalletVosBean = allList.get(position);
                intent.putExtra("rewardAmount",withdrawMyWalletVosBean.getRewardAmount());
                intent.putExtra("eth",withdrawMyWalletVosBean.getEth());
                intent.putExtra("transDir",withdrawMyWalletVosBean.getTransDir());
                intent.putExtra("oddStatus",withdrawMyWalletVosBean.getOddStatus());
                intent.putExtra("fees",withdrawMyWalletVosBean.getFees());
                intent.putExtra("orderNo",withdrawMyWalletVosBean.getOrderNo());
                intent.putExtra("month",withdrawMyWalletVosBean.getMonth());
                intent.putExtra("mark",withdrawMyWalletVosBean.getMark());
                intent.putExtra("id", (long) withdrawMyWalletVosBean.getId());
                startActivity(intent);
            }
        });


        sflHisRecord.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter notified before page is reset and page 1 is
                // requested. This keeps old rows from mixing with the new first page.
                allList.clear();
                notifyData();
                if (inflate!=null)
                recordAdapter.removeFooterView(inflate);
                page =  1;
                mPresenter.getHisrecord(new HisRecordReq(page,size,type));
                recordAdapter.setEnableLoadMore(true);
                bottomFlag = false;
            }
        });


        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvHisRecord.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With pages 2: page 1 requests page 2. Then page 2 ends paging, and later
                        // calls do nothing while bottomFlag stays true.
                        if (page>=pages){
                            if (!bottomFlag){
                                bottomFlag = true;
                                recordAdapter.loadMoreEnd();
                            }

                        }else {
                            page=page+1;
                            mPresenter.getHisrecord(new HisRecordReq(page,size,type));
                        }
                    }
                },1000);
            }
        },rvHisRecord);
    }

    private void initData() {
        // Defaults to 0 when the extra is missing. The same type is sent with every later request.
        type = getIntent().getIntExtra("type", 0);
        setTitle("历史记录");
        mPresenter.getHisrecord(new HisRecordReq(page,size,type));
        showLoading();
        rvHisRecord.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new HisRecordAdapter(R.layout.item_his_record,allList);
        rvHisRecord.setAdapter(recordAdapter);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void hisRecordSuccess(HisRecordResp recordResp) {
        recordAdapter.loadMoreComplete();
        if (sflHisRecord.isRefreshing()) {
            sflHisRecord.setRefreshing(false);
        }
        dismissLoading();
        // The server's page overrides the local one, so the next load-more continues from what was
        // actually returned.
        page = recordResp.getPage();
        pages =   recordResp.getCount();
        List<HisRecordResp.WithdrawMyWalletVosBean> withdrawMyWalletVos = recordResp.getWithdrawMyWalletVos();
        // tvRecordNo is shown only when this response is empty and nothing has loaded yet. It is
        // hidden when rows arrive or earlier rows exist.
        if(withdrawMyWalletVos!=null&&withdrawMyWalletVos.size()>0){
            allList.addAll(withdrawMyWalletVos);
            tvRecordNo.setVisibility(View.GONE);
            if (recordAdapter.isLoadMoreEnable()){
                recordAdapter.setNewData(allList);
            }
        }else if(allList.size()>0){
            tvRecordNo.setVisibility(View.GONE);
        }else {
            tvRecordNo.setVisibility(View.VISIBLE);
        }
        notifyData();
    }


    @Override
    public void hisRecordError(String msg) {
        if (page > 1) {
            page -= 1;
        }
        recordAdapter.loadMoreFail();
        dismissLoading();
        if (sflHisRecord.isRefreshing()) {
            sflHisRecord.setRefreshing(false);
        }
    }

    private void notifyData(){
        // Checks for null because the adapter does not exist until initData creates it.
        if (recordAdapter!=null)
        recordAdapter.notifyDataSetChanged();
    }
}
