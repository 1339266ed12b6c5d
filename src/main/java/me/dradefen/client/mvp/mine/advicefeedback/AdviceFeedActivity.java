/*
 * Feedback screen where the user picks one of three categories by tapping rows, each row's check
 * image showing the current choice. The feedback text opens a dialog, and the forward image in the
 * title bar opens the feedback history screen. The dialog is kept in a field so onDestroy can
 * dismiss it if it is still showing.
 */
package me.dradefen.client.mvp.mine.advicefeedback;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.common.CommonPresenter;
import me.dradefen.client.mvp.mine.feedbackhis.HisFeedBackActivity;

public class AdviceFeedActivity extends BaseTitleActivity<CommonPresenter> {

    @BindView(R.id.iv_advice_goods)
    ImageView ivAdviceGoods;
    @BindView(R.id.ll_feed_goods)
    LinearLayout llFeedGoods;
    @BindView(R.id.iv_advice_faction)
    ImageView ivAdviceFaction;
    @BindView(R.id.ll_feed_faction)
    LinearLayout llFeedFaction;
    @BindView(R.id.iv_advice_other)
    ImageView ivAdviceOther;
    @BindView(R.id.ll_feed_other)
    LinearLayout llFeedOther;
    @BindView(R.id.iv_advice_phone)
    ImageView ivAdvicePhone;
    @BindView(R.id.tv_advice_feedback)
    TextView tvAdviceFeedback;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_feed_advice);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle(getString(R.string.feedback_advice));
        // Shows the history icon in the title bar; tapping it reaches onForwardImage below.
        showForwardImage(R.drawable.icon_his, true);
    }

    @Override
    protected void onForwardImage(View imageView) {
        super.onForwardImage(imageView);
        Intent intent = new Intent(this, HisFeedBackActivity.class);
        startActivity(intent);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.ll_feed_goods, R.id.ll_feed_faction, R.id.ll_feed_other, R.id.iv_advice_phone, R.id.tv_advice_feedback})
    public void onViewClicked(View view) {
        // Row taps only change the selection image; no selection is stored, so the chosen category
        // exists only in which image is checked.
        switch (view.getId()) {
            case R.id.ll_feed_goods:
                changeImg(ivAdviceGoods);
                break;
            case R.id.ll_feed_faction:
                changeImg(ivAdviceFaction);
                break;
            case R.id.ll_feed_other:
                changeImg(ivAdviceOther);
                break;
            case R.id.iv_advice_phone:
                break;
            case R.id.tv_advice_feedback:
                showWarnning();
                break;
        }
    }

    /**
     * Resets all three category images to the unchecked icon before checking the given one, so
     * exactly one category appears selected at a time.
     */
    private void changeImg(ImageView img) {
        ivAdviceGoods.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_n));
        ivAdviceFaction.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_n));
        ivAdviceOther.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_n));
        img.setImageDrawable(getResources().getDrawable(R.drawable.icon_correct_1));
    }

    public void showWarnning() {
        mDialog = new Dialog(this, R.style.mydialog);
        mDialog.getWindow();
        // 点击Dialog外部消失
        mDialog.setCanceledOnTouchOutside(true);
        // The dialog content is inflated from its own layout with no parent, then set as the
        // dialog's whole content before show.
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_advice_feedback, null);
        mDialog.setContentView(contentView);
        mDialog.show();
    }

    private void closeDialog() {
        // Checks both null and isShowing, so it is harmless when no dialog was opened or the user
        // already dismissed it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDialog();
    }

}
