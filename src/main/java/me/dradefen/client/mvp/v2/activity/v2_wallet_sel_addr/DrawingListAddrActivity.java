/*
 * Lists saved withdrawal addresses and lets the user return one to the caller, edit or delete an
 * entry, or open the add-address screen. Each onResume clears allList, builds a new adapter over
 * it, asks SelPresenter for the list and shows a loading indicator; results come back through the
 * SelContract.View callbacks. Two tab rows toggle loadStatus, which drives the label colors, the
 * add button's visibility and the flag passed to the adapter and the edit screen. Deleting takes
 * two steps: the row's delete button records clickPosition and opens a confirm dialog, whose
 * positive button sends the request; the success callback then removes that row.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_sel_addr;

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
import me.dradefen.client.entity.req.v2.DrawingsDeleteAddrReq;
import me.dradefen.client.entity.resp.DrawingsAddressListResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.v2.activity.v2_wallet_add_addr.DrawingAddAddrActivity;
import me.dradefen.client.ui.adapter.SelectAddrAdapterV2;
import me.dradefen.client.util.L;

public class DrawingListAddrActivity extends BaseTitleActivity<SelPresenter> implements SelContract.View {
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


    private SelectAddrAdapterV2 addrAdapter;
    /**
     * Advanced by the scroll listener only while it is below count.
     */
    private int page = 1;
    private int size = 20;
    /**
     * False while the first tab (rl_feedback_friend) is current and true on the all tab; a click
     * on the tab that is already current returns early.
     */
    private boolean loadStatus = false;
    /**
     * Compared against the request code in onActivityResult.
     */
    private int REQUEST_SET_ADDR = 1001;

    /**
     * The edit button opens DrawingAddAddrActivity with the row's name, address, id and the
     * current tab flag; the delete button records the row and asks for confirmation.
     */
    private BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent();

            switch (view.getId()) {
                case R.id.tv_itemSelect_edit://编辑常用地址
                    intent.setClass(DrawingListAddrActivity.this, DrawingAddAddrActivity.class);
                    intent.putExtra("addrName", allList.get(position).getEth_name());
                    intent.putExtra("addr", allList.get(position).getEth_address());
                    intent.putExtra("status", loadStatus);
                    intent.putExtra("id", allList.get(position).getId());
                    startActivity(intent);
                    break;
                case R.id.tv_itemSelect_cancle://删除地址
                    // Saved because the confirm dialog's button is handled later in onClick, which
                    // must know which row to delete.
                    clickPosition = position;
                    showRest();
                    break;
            }
        }
    };

    private Dialog resetPass;
    private View inflate;
    private List<DrawingsAddressListResp.DataBean> allList = new ArrayList<>();
    /**
     * Upper bound that page is compared against before another page is requested.
     */
    private int count;
    /**
     * Set to 0 whenever the screen returns to the first tab and to 1 when the all tab is chosen.
     */
    private int currentPage = 0;
    private boolean bottomFlag = false;
    private int clickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_select_addr);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means returning from the edit or add screen reloads the list from scratch
        // instead of appending to the old rows.
        allList.clear();
        initData();
        // Must follow initData, which creates the adapter that this listener is attached to.
        initListener();
    }

    private void initListener() {
        addrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("addr", allList.get(position).getEth_address());
                // Result code 101 carries the chosen address back to the caller under the key
                // "addr".
                setResult(101, intent);
                finish();
            }
        });
    }

    private void initData() {
        //初始化
        setTitle("选择收款地址");
        rvSelectAddr.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is built on every resume, and it shares allList with the click handlers
        // that read rows by position.
        addrAdapter = new SelectAddrAdapterV2(R.layout.item_select_addr, allList);
        rvSelectAddr.setAdapter(addrAdapter);

        addrAdapter.setOnItemChildClickListener(listener);
        mPresenter.getAddrListAddr();

        showLoading();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @OnClick({R.id.rl_feedback_all, R.id.rl_feedback_friend, R.id.tv_setAddr_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_feedback_all://全部地址
                if (loadStatus) {
                    return;
                }
                allList.clear();
                // showStatus receives loadStatus before it flips, so showStatus(false) highlights
                // the all tab and hides the add button, and loadStatus then becomes true.
                currentPage = 1;
                mPresenter.getAddrListAddr();
                showLoading();
                showStatus(loadStatus);
                loadStatus = true;

                break;
            case R.id.rl_feedback_friend:
                if (!loadStatus) {//常用地址
                    return;
                }
                allList.clear();
                // Mirror of the all-tab branch: showStatus(true) highlights the first tab and
                // shows the add button, then loadStatus returns to false.
                currentPage = 0;
                mPresenter.getAddrListAddr();
                showLoading();
                showStatus(loadStatus);
                loadStatus = false;
                break;
            case R.id.tv_setAddr_confirm://添加地址
                Intent intent = new Intent(this, DrawingAddAddrActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * true highlights the first tab and shows the add button; false highlights the all tab and
     * makes the add button INVISIBLE, which keeps its layout space.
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
     * Builds a new dialog on each call; both buttons use the activity as their listener, so their
     * presses arrive in onClick. Touches outside the dialog do not dismiss it.
     */
    public void showRest() {
        resetPass = new Dialog(this, R.style.mydialog);
        resetPass.getWindow();
        resetPass.setCanceledOnTouchOutside(false);

        //获得dialog的view:
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_call, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_dialog_positive);
        TextView tvMsg = (TextView) contentView.findViewById(R.id.tvMsg);
        tvMsg.setText("确认要删除此收款地址");

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        //将布局设置给Dialog
        resetPass.setContentView(contentView);
        resetPass.show();
    }

    private void closeDialog() {
        // The checks make this a no-op when no dialog has been shown or it is already closed.
        if (resetPass != null && resetPass.isShowing()) {
            resetPass.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click goes to the base class before the dialog buttons are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_dialog_cancel: {
                closeDialog();
            }
            break;
            case R.id.tv_dialog_positive: {
                closeDialog();
                // The id of the row saved in clickPosition is sent as a string; the dialog is
                // closed before the request goes out.
                DrawingsDeleteAddrReq deleteAddrReq = new DrawingsDeleteAddrReq(allList.get(clickPosition).getId() + "");
                mPresenter.deleteAddr(deleteAddrReq);
                showLoading();
            }
            break;
        }

    }

    private void notifyData() {
        // The adapter exists only after the first onResume, so calls before that do nothing.
        if (addrAdapter != null) {
            // The current tab flag is pushed to the adapter before every row is redrawn.
            addrAdapter.setStatus(loadStatus);
            addrAdapter.notifyDataSetChanged();
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {//滑动状态
            super.onScrolled(recyclerView, dx, dy);
            //列表为空时不处理
            if (allList.size() > 0) {
                // Reads the last child the layout manager has laid out. The list counts as
                // scrolled to the end when that child's adapter position equals itemCount - 1; for
                // example, 20 items with position 19 last gives 19 == 20 - 1.
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                int lastChildBottom = lastChildView.getBottom();
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                //获取到最后一个itemView的position
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);
                L.i("lastChildBottom" + lastChildBottom + "......" + recyclerBottom + "............" + lastPosition + "////////" + (recyclerView.getLayoutManager().getItemCount() - 1));
                //判断条件：最后一个itemView所在position=adapter的getItemCount()-1（说明位置已到达底部）
                if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    //底部上拉
                    if (page < count) {
                        // Moves to the next page and requests more, only while page is below
                        // count.
                        page++;
                        mPresenter.getAddrListAddr();
                    }
                }
            }
        }
    };


    @Override
    public void getAddrListSuccess(DrawingsAddressListResp addrResp) {
        dismissLoading();
        List<DrawingsAddressListResp.DataBean> data = addrResp.getData();
        // Hands the returned rows to the adapter that was built over allList.
        addrAdapter.replaceData(data);
    }

    @Override
    public void getAddrListError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void delectAddrSuccess(BaseResp baseResp) {
        dismissLoading();
        // Removes the row recorded when the dialog opened, then notifyData redraws the list with
        // the current tab flag.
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
        // Code 1 shows the server's message; code 0 clears the list and reloads on the first tab;
        // any other code changes nothing.
        if (addrResp.getCode() == 1) {
            toast(addrResp.getMsg());
        } else if (addrResp.getCode() == 0) {
            allList.clear();
            notifyData();
            currentPage = 0;
            mPresenter.getAddrListAddr();
            showLoading();
            // As in the tab handler, showStatus gets the value from before loadStatus is set to
            // false.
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
        // Resets to the first tab without fetching; onResume runs after this callback and reloads
        // the list.
        if (requestCode == REQUEST_SET_ADDR) {
            allList.clear();
            notifyData();
            currentPage = 0;
            showStatus(loadStatus);
            loadStatus = false;
        }
    }
}
