/*
 * Shows a help page with a server-loaded Q&A list and a set of help and feedback rows, in one of
 * two modes chosen by the boolean "isFeedback" intent extra. onCreate binds the views, then
 * initData hides the rows that do not belong to the current mode, wires the list adapter and asks
 * the presenter to load the Q&A list. The presenter later calls loadSuccess, which refills the
 * qaListData list that the adapter and its click handler both read. Row taps open web pages, the
 * feedback SDK screen, another copy of this activity in help-center mode, or a phone popup. The
 * phone flow runs from popup to confirmation dialog to system dialer, and onClick handles clicks
 * from both the popup and the dialog.
 */
package me.dradefen.client.mvp.v2.activity.v2_helper_feedback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.QAListResp;
import me.dradefen.client.mvp.mine.advicefeedback.AdviceFeedActivity;
import me.dradefen.client.mvp.web.CommonWebActivity;
import me.dradefen.client.ui.adapter.QAListAdapter;

/**
 * 类描述：帮助与反馈页面
 */

public class HelperAndFeedBackActivity extends BaseTitleActivity<HelperAndFeedbackPresenter> implements HelperAndFeedbackContract.View {


    /**
     * Holds the popup created by the latest showPopWindow call so that closePop can dismiss it;
     * each call replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the confirmation dialog built by showCall so that closeDialog can dismiss it.
     */
    private Dialog mDialog;

    @BindView(R.id.lv_qa)
    RecyclerView lv_qa;
    private QAListAdapter qaListAdapter;
    /**
     * The same list instance is handed to the adapter, so loadSuccess must change it in place
     * rather than replace it.
     */
    private List<QAListResp.DataBean> qaListData = new ArrayList<>();
    @BindView(R.id.rl_feedback_help)
    RelativeLayout rlFeedbackHelp;
    @BindView(R.id.rl_step_help)
    RelativeLayout rlStepHelp;
    @BindView(R.id.rl_feedback_info)
    RelativeLayout rlFeedbackInfo;
    @BindView(R.id.rl_feedback_phone)
    RelativeLayout rlFeedbackPhone;
    @BindView(R.id.rl_feedback_ali)
    RelativeLayout rlFeedbackAli;
    @BindView(R.id.rl_bracelet_help)
    RelativeLayout rl_bracelet_help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_feedback);
        // Binding must happen before initData, which touches the bound rows and lv_qa; without it
        // those fields would be null.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The extra defaults to false. Without it, the full help-and-feedback mode hides the
        // step-help and bracelet-help rows. With true, which the rl_feedback_help click sets,
        // help-center mode hides the feedback-help row and the feedback SDK row.
        boolean isFeedback = getIntent().getBooleanExtra("isFeedback", false);
        if (!isFeedback) {
            setTitle("帮助与反馈");
            rlStepHelp.setVisibility(View.GONE);
            rl_bracelet_help.setVisibility(View.GONE);

        } else {
            setTitle("帮助中心");
            rlFeedbackHelp.setVisibility(View.GONE);
            rlFeedbackAli.setVisibility(View.GONE);
        }
        qaListAdapter = new QAListAdapter(R.layout.layout_item_qa, qaListData);
        qaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A click can report a position the current list no longer holds, for example
                // after loadSuccess cleared it; such clicks open nothing.
                if (qaListData.isEmpty()) {
                    return;
                }
                if (position >= qaListData.size()) {
                    return;
                }
                QAListResp.DataBean selectItemData = qaListData.get(position);

                // Opens the shared web screen with the tapped item's own title and URL.
                startActivity(new Intent(HelperAndFeedBackActivity.this, CommonWebActivity.class)
                        .putExtra("EXTRA_TITLE", selectItemData.getTitle())
                        .putExtra("EXTRA_URL", selectItemData.getUrl()));
            }
        });
        lv_qa.setAdapter(qaListAdapter);
        // The load is asynchronous, so the list stays empty until loadSuccess runs.
        mPresenter.loadQAList();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    /**
     * One handler serves six rows. The Intent created at the top is only used by the feedback-help
     * and feedback-info cases; the other cases build their own or none.
     */
    @OnClick({R.id.rl_feedback_help, R.id.rl_feedback_info, R.id.rl_feedback_phone, R.id.rl_feedback_ali, R.id.rl_step_help, R.id.rl_bracelet_help})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_bracelet_help:
                startActivity(new Intent(this, CommonWebActivity.class)
                        .putExtra("EXTRA_URL", "https://api.stepapp.example/h5/#/brancelet-rule")
                        .putExtra("EXTRA_TITLE", "手环使用帮助"));
                break;
            case R.id.rl_feedback_ali:
                FeedbackAPI.setBackIcon(R.drawable.icon_back);      //设置反馈页面左上角返回按钮的icon
                // Both callbacks passed to the SDK return null.
                FeedbackAPI.openFeedbackActivity(() -> null, () -> null);
                break;

            case R.id.rl_step_help:
                startActivity(new Intent(this, CommonWebActivity.class)
                        .putExtra("EXTRA_URL", "https://api.stepapp.example/h5/#/white-list")
                        .putExtra("EXTRA_TITLE", "如何让AIDOC更好的计步"));
                break;

            case R.id.rl_feedback_help:
                // Starts a new instance of this same activity with isFeedback set to true, which
                // puts it in help-center mode.
                intent.setClass(HelperAndFeedBackActivity.this, HelperAndFeedBackActivity.class);
                intent.putExtra("isFeedback", true);
                startActivity(intent);
                break;

            case R.id.rl_feedback_info:
                intent.setClass(HelperAndFeedBackActivity.this, AdviceFeedActivity.class);
                startActivity(intent);
                break;


            case R.id.rl_feedback_phone:
                showPopWindow();
                break;
        }
    }


    private void showPopWindow() {
        // 加载popupWindow的布局文件
        View popup_view = getLayoutInflater().inflate(R.layout.pop_phone, null);
        LinearLayout llPhone, llCancle;
        // The popup fills the screen and is shown anchored to the bottom. A background drawable is
        // set alongside outside touchability, and clipping is disabled so the window may extend
        // past the screen bounds.
        popupWindow = new PopupWindow(popup_view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(false);

        llPhone = (LinearLayout) popup_view.findViewById(R.id.ll_pop_phone);
        llCancle = (LinearLayout) popup_view.findViewById(R.id.ll_pop_cancel);
        // Both popup buttons route to this activity's onClick, which tells them apart by view id.
        llPhone.setOnClickListener(this);
        llCancle.setOnClickListener(this);
        // 设置好参数之后再show
        popupWindow.showAtLocation(popup_view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onClick(View v) {
        // The base class handling runs first; the ids below come from this activity's popup and
        // dialog.
        super.onClick(v);
        switch (v.getId()) {
            // The phone button closes the popup and then opens the confirmation dialog, while the
            // popup's cancel only closes the popup. In the dialog, cancel closes it and the
            // positive button opens the dialer with a fixed number.
            case R.id.ll_pop_phone:
                closePop();
                showCall();
                break;
            case R.id.ll_pop_cancel:
                closePop();
                break;
            case R.id.tv_dialog_cancel:
                closeDialog();
                break;
            case R.id.tv_dialog_positive:
                callUser("01012345678");
                break;
        }
    }


    private void callUser(String number) {
        Intent intent = new Intent();
        // ACTION_DIAL only pre-fills the dialer and the user still places the call, so no call
        // permission is involved.
        intent.setAction(Intent.ACTION_DIAL);//android.intent.action.CALL直接拨打,ACTION_DIAL 拨号界面。
        // The "tel:" scheme prefixed to the number forms the URI that the dialer reads.
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);

    }

    private void closePop() {
        // The null check covers a tap that arrives before any popup has been created.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public void showCall() {
        // A fresh dialog is built on every call. Because outside touches do not cancel it, only
        // its two buttons route through onClick.
        mDialog = new Dialog(this, R.style.mydialog);
        mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(false);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_call, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_dialog_positive);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        mDialog.setContentView(contentView);
        mDialog.show();
    }

    private void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void loadSuccess(QAListResp resp) {
        // Clearing and then adding replaces the whole list content while keeping the same list
        // instance the adapter holds.
        qaListData.clear();
        qaListData.addAll(resp.getData());
        qaListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String errorMsg) {

    }

}
