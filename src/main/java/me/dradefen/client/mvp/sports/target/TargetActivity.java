package me.dradefen.client.mvp.sports.target;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;

/**
 * 每日目标步数：显示当前目标并提交新的目标
 */
public class TargetActivity extends BaseTitleActivity<TargetPresenter> implements TargetContract.View {

    @BindView(R.id.tv_target_current)
    TextView tvTargetCurrent;
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.tv_target_save)
    TextView tvTargetSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_target);
        ButterKnife.bind(this);
        setTitle("目标步数");
        mPresenter.getTarget();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.tv_target_save)
    public void onViewClicked(View view) {
        String target = etTarget.getText().toString().trim();
        if (TextUtils.isEmpty(target) || Integer.parseInt(target) <= 0) {
            toast("请输入目标步数");
            return;
        }
        showLoading();
        mPresenter.putTarget(target);
    }

    @Override
    public void getTargetSuccess(int targetStep) {
        tvTargetCurrent.setText("当前目标：" + targetStep + " 步");
        etTarget.setText(String.valueOf(targetStep));
        etTarget.setSelection(etTarget.getText().length());
    }

    @Override
    public void getTargetError(String error) {
        toast(error);
    }

    @Override
    public void putTargetSuccess() {
        dismissLoading();
        toast("设置成功");
        tvTargetCurrent.setText("当前目标：" + etTarget.getText().toString().trim() + " 步");
    }

    @Override
    public void putTargetError(String error) {
        dismissLoading();
        toast(error);
    }
}
