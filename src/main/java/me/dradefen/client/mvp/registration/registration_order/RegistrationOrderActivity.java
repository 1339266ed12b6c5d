/*
 * Lists the user's registration orders, reloading them on every resume and on pull-to-refresh, and
 * shows an empty-state panel when none come back. Tapping a row opens that order's screen by id.
 * Tapping one of a row's child views opens a star-rating dialog, whose confirm button sends an
 * evaluation for that row. Each request shows a loading indicator that the matching success or
 * error callback dismisses, and the list callbacks also stop the refresh spinner.
 */
package me.dradefen.client.mvp.registration.registration_order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.RegistrationOrderResp;
import me.dradefen.client.mvp.registration.appoint_detials.AppointDetialsActivtiy;
import me.dradefen.client.mvp.registration.appoint_order.AppointOrderActivity;
import me.dradefen.client.ui.adapter.RegistrationOrderAdapter;
import me.dradefen.client.ui.custom.StarBar;

public class RegistrationOrderActivity extends BaseTitleActivity<RegistrationOrderPresenter> implements
        RegitrationOrderContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_order_detials)
    TextView tvOrderDetials;
    @BindView(R.id.rl_order_1)
    RelativeLayout rlOrder1;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.sfl_registration)
    SwipeRefreshLayout sflRegistration;
    @BindView(R.id.tv_appoint_registration)
    TextView tvAppointRegistration;

    /**
     * Passed to the adapter in initData; positions reported by adapter clicks are looked up here.
     */
    List<RegistrationOrderResp.ReservateDetailListBean> allList = new ArrayList<>();
    private RegistrationOrderAdapter orderAdapter;
    private Dialog mDongjieDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_registration_order);
        ButterKnife.bind(this);
        // initData must run before initListener, because initListener dereferences the
        // orderAdapter that initData creates.
        initData();
        initListener();
    }

    private void initListener() {

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = allList.get(position).getId();
                Intent intent = new Intent(RegistrationOrderActivity.this,
                        AppointOrderActivity.class);
                intent.putExtra("orderId", id);
                startActivity(intent);
            }
        });

        sflRegistration.setOnRefreshListener(this);

        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click that the adapter reports opens the rating dialog for that row.
                showDongjie(position);
            }
        });
    }

    private void initData() {
        setTitle("挂号订单");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new RegistrationOrderAdapter(R.layout.item_registration_order, allList);
        rvOrder.setAdapter(orderAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again after returning from another
        // screen.
        mPresenter.registration();
        showLoading();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.tv_appoint_registration)
    public void onViewClicked() {
        Intent intent = new Intent(this, AppointDetialsActivtiy.class);
        startActivity(intent);
    }

    // 显示评价对话框
    public void showDongjie(int position) {
        // Each call builds a new dialog and stores it in mDongjieDialog, and the button handlers
        // dismiss whatever that field holds.
        mDongjieDialog = new Dialog(this, R.style.mydialog);
        mDongjieDialog.getWindow();
        // Tapping outside does not close it, so only cancel or confirm does.
        mDongjieDialog.setCanceledOnTouchOutside(false);
        View v = getLayoutInflater().inflate(R.layout.app_dialog_hospital_evaluate, null);

        TextView tvCancel = v.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = v.findViewById(R.id.tv_dialog_positive);
        TextView tvMsg = v.findViewById(R.id.tvMsg);
        StarBar starBar = v.findViewById(R.id.rb_itemHospital);
        tvConfirm.setText("确定");
        tvCancel.setOnClickListener(cancelView -> mDongjieDialog.dismiss());
        tvConfirm.setOnClickListener(confirmView -> {
            // The cast truncates the star mark, so 4.5 becomes 4.
            int starMark = (int) starBar.getStarMark();
            uploadEvaluate(position, starMark);
            mDongjieDialog.dismiss();
        });

        mDongjieDialog.setContentView(v);
        mDongjieDialog.show();
    }

    private void uploadEvaluate(int position, int starMark) {
        // The row is looked up by position when confirm is pressed, so it reads allList as it
        // stands at that moment.
        RegistrationOrderResp.ReservateDetailListBean reservateDetailListBean = allList.get(position);
        int id = reservateDetailListBean.getId();
        EvaluateReq evaluateReq = new EvaluateReq();
        // The detail id and the star level are both sent as decimal strings; for example, 3
        // becomes "3".
        evaluateReq.setDetailId(id + "");

        evaluateReq.setStarLevel(starMark + "");
        mPresenter.evaluate(evaluateReq);
        showLoading();

    }

    @Override
    public void registrationSuccess(RegistrationOrderResp resp) {
        closeRefresh();
        dismissLoading();
        // Clearing first replaces the previous rows rather than appending a second copy on each
        // reload.
        allList.clear();
        List<RegistrationOrderResp.ReservateDetailListBean> reservateDetailList = resp.getReservateDetailList();
        // A null or empty list leaves allList empty and shows the no-orders panel; otherwise the
        // panel is hidden and the rows are added.
        if (reservateDetailList != null && reservateDetailList.size() > 0) {
            llOrderNo.setVisibility(View.GONE);
            allList.addAll(reservateDetailList);
        } else {
            llOrderNo.setVisibility(View.VISIBLE);
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void registrationError(String msg) {
        // The previous rows stay in place on failure; only the indicators are closed and the
        // message shown.
        dismissLoading();
        toast(msg);
        closeRefresh();
    }


    @Override
    public void evaluateSuccess(EvaluateResp resp) {
        dismissLoading();
        // If isEvaluate() is false, the loading indicator closes and no message appears.
        if (resp.isEvaluate()) {
            toast("评论成功！");
        }
    }

    @Override
    public void evaluateError(String msg) {

        dismissLoading();
        toast(msg);

    }

    @Override
    public void onRefresh() {
        // Unlike onResume, shows no loading dialog; the swipe spinner stays until closeRefresh
        // runs in a registration callback.
        mPresenter.registration();
    }

    private void closeRefresh() {
        if (sflRegistration.isRefreshing()) {
            sflRegistration.setRefreshing(false);
        }
    }
}
