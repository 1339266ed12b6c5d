/*
 * Shows the privilege items for one of two token kinds, chosen by the EXTRA_TOKEN intent extra.
 * The items appear in two lists: a high list that shows a remaining-use count and a core list that
 * does not. onCreate binds the views, sets up the status bar, asks the presenter for the chosen
 * kind's list and creates both adapters empty; loadAiTokenListSuccess later fills them from the
 * response. Tapping an item opens PrivilegeDetailActivity unless its status is 3. The back and
 * appointment-record buttons either finish the screen or open the record list.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.TokenResp;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_record.TokenRecordActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.privilege_detail.PrivilegeDetailActivity;

public class TokenActivity extends BaseActivity<TokenPresenter> implements TokenContract.View {

    @BindView(R.id.rv_high)
    RecyclerView rvHigh;

    @BindView(R.id.rv_core)
    RecyclerView rvCore;

    @BindView(R.id.tv_barTitle)
    TextView tvBarTitle;

    @BindView(R.id.toolbar)
    View toolbar;

    private CoreAdapter mCoreAdapter;
    private HighAdapter mHighAdapter;

    private ImmersionBar mImmersionBar;

    /**
     * Callers pass EXTRA_AIDX or EXTRA_AIDH as the value under EXTRA_TOKEN; that value decides
     * both the title and the type number sent to the presenter.
     */
    public static final String EXTRA_TOKEN = "EXTRA_TOKEN";
    public static final String EXTRA_AIDX = "AIDX";
    public static final String EXTRA_AIDH = "AIDH";

    /**
     * Set in onCreate from the token kind and returned by getTitleName. It stays null if the extra
     * matches neither kind, which leaves the title bar text empty.
     */
    String mTitle;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_v2_token);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set; the bound fields cannot be used before this call.
        ButterKnife.bind(this);

        // Keeps the toolbar clear of the status bar with dark status icons. The instance is stored
        // so onDestroy can release it.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(toolbar);
        mImmersionBar.init();

        //按令牌类型加载列表
        String token = getIntent().getStringExtra(EXTRA_TOKEN);
        // AIDX maps to type 0 and AIDH to type 1 in the request; any other value sends no request
        // at all.
        if (token.equals(EXTRA_AIDX)) {
            mTitle = "AIDX令牌";
            mPresenter.loadTokenList(0);
        } else if (token.equals(EXTRA_AIDH)) {
            mTitle = "AIDH令牌";
            mPresenter.loadTokenList(1);
        }
        tvBarTitle.setText(mTitle);

        // loadAiTokenListSuccess writes into the adapters created here.
        initData();
    }

    @Override
    protected String getTitleName() {
        return mTitle;
    }

    private void initData() {

        // Both lists start with no data; the first response replaces it through setNewData.
        mHighAdapter = new HighAdapter(null);
        rvHigh.setAdapter(mHighAdapter);

        mCoreAdapter = new CoreAdapter(null);
        rvCore.setAdapter(mCoreAdapter);

        // Item data is read from the adapter at the tapped position. Status 3 items open nothing.
        // Status 0 shows the appointment button on the detail screen, while any other status hides
        // it. For example, a status 2 item opens the detail screen with
        // EXTRA_APPOINTMENT_BTN_VISIBLE set to false.
        mHighAdapter.setOnItemClickListener((adapter, view, position) -> {
            int privilege_id = mHighAdapter.getData().get(position).getPrivilege_id();
            int status = mHighAdapter.getData().get(position).getStatus();
            int category = mHighAdapter.getData().get(position).getCategory();

            boolean isBtnVisible = false;
            if (status == 0) {
                isBtnVisible = true;
            }
            if (status == 3) {
                return;
            }

            startActivity(new Intent(this, PrivilegeDetailActivity.class)
                    .putExtra("EXTRA_PRIVILEGE_ID", privilege_id)//权益ID
                    .putExtra("EXTRA_CATEGORY", category)
                    .putExtra("EXTRA_APPOINTMENT_BTN_VISIBLE", isBtnVisible)//预约按钮是否可见
            );
        });

        // Follows the same rules as the high list, except that the status 3 check runs before the
        // category is read.
        mCoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            int privilege_id = mCoreAdapter.getData().get(position).getPrivilege_id();
            int status = mCoreAdapter.getData().get(position).getStatus();
            if (status == 3) {
                return;
            }

            int category = mCoreAdapter.getData().get(position).getCategory();

            boolean isBtnVisible = false;
            if (status == 0) {
                isBtnVisible = true;
            }

            startActivity(new Intent(this, PrivilegeDetailActivity.class)
                    .putExtra("EXTRA_PRIVILEGE_ID", privilege_id)//权益ID
                    .putExtra("EXTRA_CATEGORY", category)
                    .putExtra("EXTRA_APPOINTMENT_BTN_VISIBLE", isBtnVisible)//预约按钮是否可见
            );
        });

    }

    @Override
    public void loadAiTokenListSuccess(TokenResp tokenResp) {

        mHighAdapter.setNewData(tokenResp.getData().getHigh_list());
        mCoreAdapter.setNewData(tokenResp.getData().getCore_list());
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_appointmentRecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_appointmentRecord://预约记录页面
                startActivity(new Intent(this, TokenRecordActivity.class));
                break;
        }
    }

    /**
     * 设置item样式
     *
     * @param text       item文字
     * @param color      item文字颜色
     * @param background item背景
     */
    private void setAttribute(TextView tv, String text, String color, @DrawableRes int background) {
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        tv.setBackground(ContextCompat.getDrawable(this, background));
    }

    /**
     * Renders high-list items, each with an image, a title, a use count and a status label.
     */
    private class HighAdapter extends BaseQuickAdapter<TokenResp.DataBean.HighListBean, BaseViewHolder> {

        private HighAdapter(@Nullable List<TokenResp.DataBean.HighListBean> data) {
            super(R.layout.app_v2_item_token_aidx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TokenResp.DataBean.HighListBean item) {

            Glide.with(TokenActivity.this)
                    .load(item.getDesc_url())
                    .into((ImageView) helper.getView(R.id.iv_img));

            helper.setText(R.id.tv_title, item.getPrivilege_name());

            // An available_time of -1 shows （不限次数）. Any other value is shown as a remaining count,
            // so 3 becomes （剩余3次）.
            if (item.getAvailable_time() == -1) {
                helper.setText(R.id.tv_balance, "（不限次数）");
            } else {
                helper.setText(R.id.tv_balance, "（剩余" + item.getAvailable_time() + "次）");
            }

            TextView tvStatus = helper.getView(R.id.tv_status);
            // Status picks the label and style. Status 0 shows 已使用 when no uses remain and 预约使用
            // otherwise; 1 shows 待开放, 2 shows 已发放 and 3 shows 已过期. Any other value leaves the
            // label as the recycled row last set it.
            switch (item.getStatus()) {
                case 0:
                    if (item.getAvailable_time() == 0) {
                        setAttribute(tvStatus, "已使用", "#569EF7", R.drawable.shape_stroke_blue);
                    } else {
                        setAttribute(tvStatus, "预约使用", "#ffffff", R.drawable.shape_fill_blue_569ef7);
                    }
                    break;

                case 1:
                    setAttribute(tvStatus, "待开放", "#999999", R.drawable.shape_stroke_gray);
                    break;

                case 2:
                    setAttribute(tvStatus, "已发放", "#F2C04C", R.drawable.shape_stroke_yellow);
                    break;

                case 3:
                    setAttribute(tvStatus, "已过期", "#999999", R.drawable.shape_stroke_gray);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Uses the same item layout as the high list but hides the count, so core rows show only the
     * image, title and status.
     */
    private class CoreAdapter extends BaseQuickAdapter<TokenResp.DataBean.CoreListBean, BaseViewHolder> {

        private CoreAdapter(@Nullable List<TokenResp.DataBean.CoreListBean> data) {
            super(R.layout.app_v2_item_token_aidx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TokenResp.DataBean.CoreListBean item) {

            Glide.with(TokenActivity.this)
                    .load(item.getDesc_url())
                    .into((ImageView) helper.getView(R.id.iv_img));

            helper.setText(R.id.tv_title, item.getPrivilege_name());

            // Hidden on every bind, so a recycled row never shows a count.
            helper.getView(R.id.tv_balance).setVisibility(View.GONE);

            TextView tvStatus = helper.getView(R.id.tv_status);
            // Uses the same status-to-label mapping as the high list.
            switch (item.getStatus()) {
                case 0:
                    if (item.getAvailable_time() == 0) {
                        setAttribute(tvStatus, "已使用", "#569EF7", R.drawable.shape_stroke_blue);
                    } else {
                        setAttribute(tvStatus, "预约使用", "#ffffff", R.drawable.shape_fill_blue_569ef7);
                    }
                    break;

                case 1:
                    setAttribute(tvStatus, "待开放", "#999999", R.drawable.shape_stroke_gray);
                    break;

                case 2:
                    setAttribute(tvStatus, "已发放", "#F2C04C", R.drawable.shape_stroke_yellow);
                    break;

                case 3:
                    setAttribute(tvStatus, "已过期", "#999999", R.drawable.shape_stroke_gray);
                    break;

                default:
                    break;
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar state created in onCreate.
        mImmersionBar.destroy();
    }

}
