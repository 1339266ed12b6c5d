/*
 * Collects a payment password in a WhitePasswordView and hands it back to the activity that
 * started this one for a result. The view's listener hides the tip on each input, and on
 * completion it sets the result and finishes. The back icon finishes without setting a result.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.ui.WhitePasswordView;

/**
 * 输入支付密码，输满后以结果码 RESULT_CODE 把密码交还给调用页（extra "支付密码"）
 */
public class PayPwdActivity extends Activity {

    /**
     * Callers must compare the result code with this value, not RESULT_OK, to receive the
     * password.
     */
    public static final int RESULT_CODE = 11223344;
    public static final String EXTRA_PAY_PWD = "支付密码";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.password_view)
    WhitePasswordView passwordView;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request must come before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_v2_activity_tranpwd);
        ButterKnife.bind(this);
        tvTitle.setText("请输入支付密码");
        tvTip.setVisibility(View.GONE);
        passwordView.setOnPasswordViewListener(new WhitePasswordView.OnPasswordViewListener() {

            @Override
            public void onInput() {
                tvTip.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(String word) {
                setResult(RESULT_CODE, new Intent().putExtra(EXTRA_PAY_PWD, word));
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The result is left unset, so the caller sees RESULT_CANCELED and no password extra.
        finish();
    }
}
