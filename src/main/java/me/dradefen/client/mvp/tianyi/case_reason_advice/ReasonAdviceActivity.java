/*
 * Text-entry screen that takes any existing text from the "info" extra and lets the user edit it.
 * It returns the trimmed, non-empty text to the caller under the same key with RESULT_OK.
 */
package me.dradefen.client.mvp.tianyi.case_reason_advice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.common.CommonPresenter;

/**
 * 病历的就诊原因与医生建议：填写后以 extra "info" 交还给调用页
 */
public class ReasonAdviceActivity extends BaseTitleActivity<CommonPresenter> {

    public static final String EXTRA_INFO = "info";

    @BindView(R.id.et_reason_advice)
    EditText etReasonAdvice;
    @BindView(R.id.tv_case_next)
    TextView tvCaseNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reason_advice);
        ButterKnife.bind(this);
        setTitle("原因与建议");
        String info = getIntent().getStringExtra(EXTRA_INFO);
        // A null or empty extra leaves the field blank; otherwise the cursor goes after the last
        // character.
        if (!TextUtils.isEmpty(info)) {
            etReasonAdvice.setText(info);
            etReasonAdvice.setSelection(info.length());
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.tv_case_next)
    public void onViewClicked() {
        String content = etReasonAdvice.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected without finishing.
        if (TextUtils.isEmpty(content)) {
            toast("输入内容不能为空！");
            return;
        }
        // The caller reads the result with the same EXTRA_INFO key it used to pass the text in.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_INFO, content));
        finish();
    }
}
