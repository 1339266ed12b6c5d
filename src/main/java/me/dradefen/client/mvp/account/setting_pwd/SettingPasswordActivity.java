/*
 * Lets the user set a new password: the confirm button reads two entry fields and rejects empty or
 * differing input with a toast. Only input that passes both checks goes to the presenter, whose
 * result comes back through modifyNoPwdSuccess or modifyNoPwdErro.
 */
package me.dradefen.client.mvp.account.setting_pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SettingPasswordActivity extends BaseTitleActivity<SettingPwdPresenter> implements SettingPwdContract.View {

    @BindView(R.id.et_setting_one)
    EditText etSettingOne;
    @BindView(R.id.et_setting_two)
    EditText etSettingTwo;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_setting_pwd);
        // Binding has to follow setContentView, since the fields are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("设置密码");
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        String onePwd = etSettingOne.getText().toString();
        String twoPwd = etSettingTwo.getText().toString();
        // isEmpty rejects only zero-length text, so a password made of spaces passes both checks.
        if (TextUtils.isEmpty(onePwd) || TextUtils.isEmpty(twoPwd)) {
            toast("密码不能为空");
            return;
        }
        // The comparison is exact and case-sensitive, so "abc" against "ABC" stops here.
        if (!onePwd.equals(twoPwd)) {
            toast("两次密码不一致！");
            return;
        }
        mPresenter.modifyNoPwd(onePwd);
    }

    @Override
    public void modifyNoPwdSuccess(BaseResp loginResp) {
        toast("修改成功！");
        // On success the toast is shown and this screen is ended.
        finish();
    }

    @Override
    public void modifyNoPwdErro(String msg) {
        toast(msg);
    }
}
