/*
 * Shows a paged list of saved receiving addresses under two tabs, returns the tapped address to
 * the caller, and lets the user edit, delete or add entries. Requests go through SelectPresenter,
 * and its results come back through the View callbacks below, which change allList and then
 * refresh the adapter. loadStatus records the selected tab: false for the friend tab, true for the
 * all tab. currentPage is sent as the first request argument, 0 or 1 to match the tab. onResume
 * resets the list and page and reloads, so returning from any screen started here refreshes the
 * data, and scrolling to the last row fetches further pages.
 */
package me.dradefen.client.mvp.wallet.select_addr;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import me.dradefen.client.entity.req.DeleteAddrReq;
import me.dradefen.client.entity.req.SelectAddrReq;
import me.dradefen.client.entity.resp.SelectAddrResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.wallet.add_addr.AddAddrActivity;
import me.dradefen.client.mvp.wallet.set_addr.SetAddrActivity;
import me.dradefen.client.ui.adapter.SelectAddrAdapter;
import me.dradefen.client.util.L;

@Deprecated
public class SelectAddrActivity extends BaseTitleActivity<SelectPresenter> implements SelectContract.View {
    @BindView(R.id.tv_feedback_friend)
    TextView tvFeedbackFriend;
    @BindView(R.id.iv_feedback_friend)
    ImageView ivFeedbackFriend;
    @BindView(R.id.rl_feedback_friend)
    RelativeLayout rlFeedbackFriend;
    @BindView(R.id.tv_feedback_all)
    TextView tvFeedbackAll;
    @BindView(R.id.iv_feedback_all)
    ImageView ivFeedbackAll;
    @BindView(R.id.rl_feedback_all)
    RelativeLayout rlFeedbackAll;
    @BindView(R.id.rv_selectAddr)
    RecyclerView rvSelectAddr;
    @BindView(R.id.tv_setAddr_confirm)
    TextView tvSetAddrConfirm;

    /**
     * Page number for the next request, starting at 1; after every successful load it is
     * overwritten with the page value from the response.
     */
    private int page = 1;
    private int size = 20;
    private SelectAddrAdapter addrAdapter;
    /**
     * False while the friend tab is shown and true on the all tab; it is pushed to the adapter and
     * passed as "status" to the edit and set screens.
     */
    private boolean loadStatus = false;
    private Dialog resetPass;
    /**
     * Request code for SetAddrActivity, matched in onActivityResult.
     */
    private int REQUEST_SET_ADDR = 1001;
    /**
     * Index of the row whose delete button was tapped; used later both to build the delete request
     * and to remove that row on success.
     */
    private int clickPosition;
    private View inflate;
    /**
     * Taken from each list response and compared against page, so further pages load only while
     * page is below it.
     */
    private int count;
    /**
     * Handles buttons inside a row: edit opens AddAddrActivity prefilled with the entry, cancel
     * asks for delete confirmation, and the address text opens SetAddrActivity.
     */
    private BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent();

            switch (view.getId()) {
                case R.id.tv_itemSelect_edit:
                    intent.setClass(SelectAddrActivity.this, AddAddrActivity.class);

                    intent.putExtra("addrName", allList.get(position).getEthName());
                    intent.putExtra("addr", allList.get(position).getEthAddress());
                    intent.putExtra("status", loadStatus);
                    intent.putExtra("id", allList.get(position).getId());
                    startActivity(intent);
                    break;
                case R.id.tv_itemSelect_cancle:
                    // Kept in a field because the dialog's confirm tap reaches onClick later,
                    // without the position.
                    clickPosition = position;
                    showRest();
                    break;
                case R.id.tv_itemSelect_addr:
                    SelectAddrResp.CommonAddressBean commonAddressBean = allList.get(position);
                    // Entries with any other ethType ignore this tap.
                    if (commonAddressBean.getEthType() == 1) {

                        intent.setClass(SelectAddrActivity.this, SetAddrActivity.class);
                        intent.putExtra("addrName", commonAddressBean.getEthName());
                        intent.putExtra("addr", commonAddressBean.getEthAddress());
                        intent.putExtra("status", loadStatus);
                        intent.putExtra("id", commonAddressBean.getId());
                        startActivityForResult(intent, REQUEST_SET_ADDR);
                    }

                    break;
            }

        }
    };
    /**
     * The same list instance is handed to SelectAddrAdapter, so changes made here show once
     * notifyData runs.
     */
    private List<SelectAddrResp.CommonAddressBean> allList = new ArrayList<>();
    /**
     * First SelectAddrReq argument: 0 on the friend tab, 1 on the all tab.
     */
    private int currentPage = 0;
    private boolean bottomFlag = false;
    /**
     * Blocks a second page request while one is in flight; both select callbacks clear it.
     */
    private boolean isLoadingMore = false;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // With an empty list there are no children, getChildAt(-1) would return null, and
            // getBottom would throw.
            if (allList.size() > 0) {
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                int lastChildBottom = lastChildView.getBottom();
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);

                // The bottom offsets are only logged; loading depends on the adapter position
                // alone.
                L.i("lastChildBottom" + lastChildBottom + "......" + recyclerBottom + "............" + lastPosition + "////////" + (recyclerView.getLayoutManager().getItemCount() - 1));
                if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {//滑动到底部
                    // Example: page 1 and count 3 request page 2 at the bottom; the response sets
                    // page to 2, the next bottom requests 3, and after that 3 < 3 fails and
                    // loading stops.
                    if (page < count && !isLoadingMore) {
                        isLoadingMore = true;
                        page++;
                        mPresenter.getSelectAddr(new SelectAddrReq(currentPage, page, size));
                    }
                }

            }


        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_select_addr);
        ButterKnife.bind(this);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Starts again from page 1 with an empty list, so the reload below does not append to
        // stale rows.
        allList.clear();
        page = 1;

        // initData creates a new adapter around allList on every resume, so initListener must run
        // after it to attach to that adapter.
        initData();
        initListener();
    }

    //item点击事件，选完之后进入转入界面
    private void initListener() {
        // Tapping a row sends its address back with result code 101 and closes this screen.
        addrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("addr", allList.get(position).getEthAddress());

                setResult(101, intent);
                finish();
            }
        });
    }


    private void initData() {
        setTitle("选择收款地址");

        SelectAddrReq addrReq = new SelectAddrReq(currentPage, page, size);
        mPresenter.getSelectAddr(addrReq);
        showLoading();
        rvSelectAddr.setLayoutManager(new LinearLayoutManager(this));
        addrAdapter = new SelectAddrAdapter(R.layout.item_select_addr, allList);
        rvSelectAddr.setAdapter(addrAdapter);
        addrAdapter.setOnItemChildClickListener(listener);
        // Removing before adding keeps repeated onResume calls from stacking several copies of the
        // scroll listener.
        rvSelectAddr.removeOnScrollListener(scrollListener);
        rvSelectAddr.addOnScrollListener(scrollListener);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @OnClick({R.id.rl_feedback_friend, R.id.rl_feedback_all, R.id.tv_setAddr_confirm})
    public void onViewClicked(View view) {
        //每次状态改变的情况下，清掉之前的数据，重新调取接口
        switch (view.getId()) {
            case R.id.rl_feedback_friend:
                // Tapping the tab that is already active does nothing.
                if (!loadStatus) {
                    return;
                }

                allList.clear();
                page = 1;
                currentPage = 0;
                mPresenter.getSelectAddr(new SelectAddrReq(currentPage, page, size));
                showLoading();
                // showStatus gets the old value: true here highlights the friend tab, and
                // loadStatus then flips to false.
                showStatus(loadStatus);
                loadStatus = false;
                break;
            case R.id.rl_feedback_all:
                if (loadStatus) {
                    return;
                }
                allList.clear();
                page = 1;
                // The all tab sends 1 as the first request argument.
                currentPage = 1;
                mPresenter.getSelectAddr(new SelectAddrReq(currentPage, page, size));
                showLoading();
                showStatus(loadStatus);
                loadStatus = true;

                break;
            case R.id.tv_setAddr_confirm:
                Intent intent = new Intent(this, AddAddrActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * true highlights the friend tab and shows the add button; false highlights the all tab and
     * hides the add button while keeping its space, since it is INVISIBLE rather than GONE.
     */
    private void showStatus(boolean status) {
        if (status) {
            tvFeedbackFriend.setTextColor(getResources().getColor(R.color.kuang_child));
            tvFeedbackAll.setTextColor(getResources().getColor(R.color.txtGray99));
            ivFeedbackFriend.setVisibility(View.VISIBLE);
            ivFeedbackAll.setVisibility(View.GONE);
            tvSetAddrConfirm.setVisibility(View.VISIBLE);
        } else {
            tvFeedbackFriend.setTextColor(getResources().getColor(R.color.txtGray99));
            tvFeedbackAll.setTextColor(getResources().getColor(R.color.kuang_child));
            ivFeedbackFriend.setVisibility(View.GONE);
            ivFeedbackAll.setVisibility(View.VISIBLE);
            tvSetAddrConfirm.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示删除收款地址的确认对话框
     */
    public void showRest() {
        // A new dialog is built on each call; resetPass holds the latest one so closeDialog can
        // dismiss it.
        resetPass = new Dialog(this, R.style.mydialog);
        resetPass.getWindow();
        resetPass.setCanceledOnTouchOutside(false);
        View inflate = getLayoutInflater().inflate(R.layout.app_dialog_call, null);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_dialog_positive);
        TextView number = (TextView) inflate.findViewById(R.id.tvMsg);
        number.setText("确认要删除此收款地址");
        // Both dialog buttons send their clicks to this activity's onClick.
        tvCancel.setOnClickListener(this);

        tvConfirm.setOnClickListener(this);

        resetPass.setContentView(inflate);
        resetPass.show();
    }

    private void closeDialog() {
        if (resetPass != null && resetPass.isShowing()) {
            resetPass.dismiss();
        }

    }


    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; only the two dialog button ids are handled
        // here.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                closeDialog();
                break;
            case R.id.tv_dialog_positive:

                closeDialog();
                // The id is read at clickPosition when the user confirms, not when the dialog
                // opened.
                DeleteAddrReq deleteAddrReq = new DeleteAddrReq(allList.get(clickPosition).getId());
                mPresenter.delectAddr(deleteAddrReq);
                showLoading();
                break;
        }
    }

    private void notifyData() {
        if (addrAdapter != null) {
            // The adapter gets the current tab before redrawing so rows render for that tab.
            addrAdapter.setStatus(loadStatus);
            addrAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectAddrSuccess(SelectAddrResp addrResp) {
        dismissLoading();
        isLoadingMore = false;
        List<SelectAddrResp.CommonAddressBean> commonAddress = addrResp.getCommonAddress();
        // Pages accumulate by appending; tab switches and resumes clear the list first, so a new
        // tab starts empty.
        allList.addAll(commonAddress);
        page = addrResp.getPage();
        count = addrResp.getCount();
        notifyData();
    }

    @Override
    public void selectAddrError(String msg) {
        dismissLoading();
        isLoadingMore = false;
        toast(msg);
    }

    @Override
    public void delectAddrSuccess(BaseResp baseResp) {
        dismissLoading();
        // Removes the row by index on the client instead of reloading the list.
        allList.remove(clickPosition);
        notifyData();
    }

    @Override
    public void delectAddrError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void addAddrSuccess(BaseResp addrResp) {
        dismissLoading();
        // Code 1 only shows the server message; code 0 clears and reloads the friend tab; any
        // other code just hides the loading view.
        if (addrResp.getCode() == 1) {
            toast(addrResp.getMsg());
        } else if (addrResp.getCode() == 0) {
            allList.clear();
            notifyData();
            currentPage = 0;
            // page is not reset here, so the reload uses whatever page the last response set.
            mPresenter.getSelectAddr(new SelectAddrReq(currentPage, page, size));
            showLoading();
            // Same pattern as the tab click: showStatus sees the old value before loadStatus
            // becomes false.
            showStatus(loadStatus);
            loadStatus = false;
        }
    }

    @Override
    public void addAddrError(String msg) {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs before onResume, which then reloads; clearing here and choosing the friend tab
        // means that reload fetches the friend list from page 1. resultCode is not checked.
        if (requestCode == REQUEST_SET_ADDR) {

            allList.clear();
            notifyData();
            currentPage = 0;
            showStatus(true);
            loadStatus = false;
        }

    }
}
