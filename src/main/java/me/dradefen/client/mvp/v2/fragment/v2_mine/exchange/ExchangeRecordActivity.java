/*
 * Lists exchange orders in a pull-to-refresh RecyclerView and opens the detail screen for a tapped
 * order. onCreate binds the views and then runs three steps in order. initView installs the
 * adapter with a null list, initData asks the presenter for records, and initListener makes a
 * swipe repeat the same query. The presenter answers through queryRecordSuccess, which replaces
 * the adapter's list, or through onError, which shows a toast; both stop the refresh spinner. Each
 * row shows one of five status labels, chosen by the item's status code.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.ExchangeRecordResp;
import me.dradefen.client.mvp.v2.fragment.v2_mine.exchange.detail.ExchangeDetailActivity;
import me.dradefen.client.util.ImageUtil;

/**
 * Serves as the View side of the record contract, and the base class is typed with the presenter
 * that mPresenter refers to.
 */
public class ExchangeRecordActivity extends BaseTitleActivity<ExchangeRecordPresenter> implements ExchangeRecordContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Created once in initView and refilled only by queryRecordSuccess; the click handler indexes
     * into the rows it holds.
     */
    private Adapter adapter;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        // Must follow setContentView, because binding looks up the ids in the inflated layout;
        // recyclerView and swipeRefresh stay null until it runs.
        ButterKnife.bind(this);
        setTitle("兑换记录");
        // The order matters: the adapter has to exist before initData's asynchronous query can
        // reach queryRecordSuccess, and initListener needs swipeRefresh to be bound already.
        initView();
        initData();
        initListener();

    }


    private void initView() {
        // Starts with no list; rows and clicks read whatever list setNewData supplies later.
        adapter = new Adapter(null);
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field. position indexes the adapter's current
        // data, so a tap maps to the same ListBean the row was bound from. Only the order number
        // is passed to the detail screen, under EXTRA_ORDER_NO.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ExchangeRecordResp.DataBean.ListBean bean = (ExchangeRecordResp.DataBean.ListBean) adapter.getData().get(position);
            String order_no = bean.getOrder_no();
            startActivity(new Intent(ExchangeRecordActivity.this, ExchangeDetailActivity.class)
                    .putExtra(EXTRA_ORDER_NO, order_no));
        });

    }


    private void initData() {
        // The first load does not switch on the refresh spinner, so for this call the isRefreshing
        // checks in the callbacks have nothing to stop.
        mPresenter.queryRecord();
    }


    private void initListener() {
        // A pull reruns the same first-page query, and the spinner stays on until
        // queryRecordSuccess or onError switches it off.
        swipeRefresh.setOnRefreshListener(() -> {
                    mPresenter.queryRecord();
                }
        );
    }


    @Override
    public void queryRecordSuccess(ExchangeRecordResp resp) {

        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        // Replaces the whole list instead of appending, since every query asks for page 1.
        adapter.setNewData(resp.getData().getList());

    }


    @Override
    public void onError(String msg) {

        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Rows already on screen stay in place after a failure; only the message is shown.
        toast(msg);
    }

    /**
     * The key's value is the Chinese for "order number". ExchangeDetailActivity reads the extra
     * with the same literal string, so the two must stay equal.
     */
    public static final String EXTRA_ORDER_NO = "订单号";


    /**
     * Binds each ListBean to an item_mine_exchange_record row.
     */
    private class Adapter extends BaseQuickAdapter<ExchangeRecordResp.DataBean.ListBean, BaseViewHolder> {


        private Adapter(@Nullable List<ExchangeRecordResp.DataBean.ListBean> data) {
            super(R.layout.item_mine_exchange_record, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ExchangeRecordResp.DataBean.ListBean item) {

            // The price is pay_aidoc turned into text, and the quantity gets an x in front, so a
            // buy_amount of 2 shows as x2.
            helper.setText(R.id.tv_orderNo, "订单号：" + item.getOrder_no())
                    .setText(R.id.tv_name, item.getGoods_name())
                    .setText(R.id.tv_price, String.valueOf(item.getPay_aidoc()))
                    .setText(R.id.tv_num, "x" + item.getBuy_amount());
            ImageUtil.show((ImageView) helper.getView(R.id.iv_img), item.getIcon_url());

            // Exactly one of the five status labels is made visible and the other four are hidden,
            // because rows are recycled and a label left visible by an earlier item would
            // otherwise remain. Codes 0, 1, 2 and 3 pick waitExchange, cancel, waitSend and
            // alreadySend. Any other code, such as 4 or -1, falls through to default and shows
            // alreadyGet.
            switch (item.getStatus()) {
                case 0:
                    helper.getView(R.id.tv_status_waitExchange).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_waitSend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_alreadySend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_alreadyGet).setVisibility(View.GONE);
                    break;


                case 1:
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_waitExchange).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_waitSend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_alreadySend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_alreadyGet).setVisibility(View.GONE);
                    break;

                case 2:
                    helper.getView(R.id.tv_status_waitSend).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_waitExchange).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_alreadySend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_alreadyGet).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.getView(R.id.tv_status_alreadySend).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_waitSend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_waitExchange).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_alreadyGet).setVisibility(View.GONE);

                    break;
                default:
                    helper.getView(R.id.tv_status_alreadyGet).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status_alreadySend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_waitSend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status_waitExchange).setVisibility(View.GONE);
                    break;
            }


        }

    }


}
