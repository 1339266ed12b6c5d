/*
 * Screen that asks for a transaction password twice and, when both entries match, either sets it
 * for the first time or resets it with a verification code. Which of the two it does depends on
 * extras from the launching Intent. PasswordView reports each completed entry: the first is stored
 * in lastInputPwd, the second is compared with it, and a match starts the presenter call behind a
 * loading indicator. Each presenter callback dismisses the loading indicator. It then either
 * toasts the server message and closes the screen, or shows the error in a dialog.
 */
package me.dradefen.client.mvp.wallet.reset_pass;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.SetPassRep;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.ui.PasswordView;

public class ResetTranPassActivity extends BaseTitleActivity<ResetPresenter> implements ResetContract.View {


    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;

    @BindView(R.id.password_view)
    PasswordView passwordView;
    private Dialog mDialog;
    /**
     * Holds the first entry. The empty string means no first entry has been taken yet, and the
     * listener relies on this to tell the two steps apart.
     */
    private String lastInputPwd = "";

    private boolean mIsInit;
    String mCode;


    /**
     * Controls whether showWarnning shows the icon in its dialog; false hides it.
     */
    private boolean isStatus = false;   // 是否在提示框中显示图标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reset_pass);
        ButterKnife.bind(this);
        initListener();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // isInit defaults to false, so a launch without that extra takes the reset path and sends
        // mCode, which is null if the code extra is absent.
        mIsInit = intent.getBooleanExtra("isInit", false);
        mCode = intent.getStringExtra("code");
    }


    private void initListener() {
        passwordView.setOnPasswordViewListener(word -> {
            // First completion: keep the entry, switch the title to ask for confirmation, and
            // clear the field for the second entry.
            if (TextUtils.isEmpty(lastInputPwd)) {
                tvDialogTitle.setText("请再次确认交易密码");
                lastInputPwd = word;
                passwordView.clearContent();
            } else if (lastInputPwd.equals(word)) {
                showLoading();
                if (mIsInit) {
                    mPresenter.initWalletPwd(new SetPassRep(lastInputPwd));
                } else {
                    mPresenter.resetWalletPwd(lastInputPwd, mCode);
                }

            } else {
                // On a mismatch lastInputPwd is kept, so the next entry is compared with the first
                // entry again rather than starting over.
                showWarnning("两次输入不一致，请重新输入");
                passwordView.clearContent();
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    public void showWarnning(String content) {
        // Each call creates a new dialog and overwrites mDialog, so closeDialog only reaches the
        // most recent one.
        mDialog = new Dialog(this, R.style.mydialog);
        Window dialogWindow = mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(true);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_reset_pass, null);
        mDialog.setContentView(contentView);
        TextView tvInfo = contentView.findViewById(R.id.tv_dialog_info);
        ImageView ivIcon = contentView.findViewById(R.id.iv_dialog_true);
        tvInfo.setText(content);

        if (isStatus) {
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        mDialog.show();
    }

    private void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing before the activity goes away.
        closeDialog();
        closeSoftKey();
    }

    // 关闭软键盘
    private void closeSoftKey() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (im != null && currentFocus != null) {
            im.hideSoftInputFromWindow(currentFocus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void resetSuccess(BaseResp addrResp) {
        dismissLoading();
        toast(addrResp.getMsg());
        finish();
    }

    @Override
    public void resetError(String msg) {
        dismissLoading();
        showWarnning(msg);
    }


    @Override
    public void initSuccess(BaseResp addrResp) {
        dismissLoading();
        toast(addrResp.getMsg());
        finish();
    }

    @Override
    public void initError(String msg) {
        dismissLoading();
        showWarnning(msg);
    }

    @Override
    public void againPassSuccess(BaseResp baseResp) {
        dismissLoading();
    }

    @Override
    public void againPassError(String msg) {
        dismissLoading();
        toast(msg);
    }
}
