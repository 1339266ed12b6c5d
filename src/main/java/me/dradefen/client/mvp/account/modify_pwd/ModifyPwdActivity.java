/*
 * Screen for changing the password. It checks the three fields locally, then sends the old and new
 * passwords through ModifyPwdPresenter.modify. A successful change shows a toast and closes the
 * screen; failures show the returned message.
 */
package me.dradefen.client.mvp.account.modify_pwd;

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

public class ModifyPwdActivity extends BaseTitleActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {

    @BindView(R.id.etOldPwd)
    EditText etOldPwd;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etReNewPwd)
    EditText etReNewPwd;
    @BindView(R.id.btnResetPwd)
    Button btnResetPwd;
    private boolean isNopwd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reset_pwd_v1);
        // Binding runs after setContentView so that ButterKnife can find the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
        setTitle(getString(R.string.txt_modify_pwd));

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * The checks run in this order: old password, new password, repeated password, then whether
     * the two new ones match. The first failure shows a toast and stops, so no request is sent.
     */
    @OnClick(R.id.btnResetPwd)
    public void onViewClicked() {

        String oldPwdStr = etOldPwd.getText().toString();
        String etNewPwdStr = etNewPwd.getText().toString();
        String etReNewPwdStr = etReNewPwd.getText().toString();

        if (TextUtils.isEmpty(oldPwdStr)) {
            toast(getString(R.string.txt_input_old_pwd));
            return;
        }
        if (TextUtils.isEmpty(etNewPwdStr)) {
            toast(getString(R.string.input_new_pwd));
            return;
        }
        if (TextUtils.isEmpty(etReNewPwdStr)) {
            toast(getString(R.string.input_agin_new_pwd));
            return;
        }
        // The comparison is exact and case-sensitive: for example, "abc123" and "Abc123" count as
        // different, and no request is made.
        if (!etNewPwdStr.equals(etReNewPwdStr)) {
            toast(getString(R.string.tow_pwd_not_same));
            return;
        }
        // Only the old and new passwords are sent; the repeated entry is used only for the local
        // match check.
        mPresenter.modify(oldPwdStr,etNewPwdStr);
    }

    @Override
    public void modifySuccess(BaseResp resp) {
        toast(getString(R.string.txt_modify_success));
        finish();
    }

    @Override
    public void modifyErro(String msg) {
        // Concatenating with "" makes a null message show as the text "null".
        toast(""+msg);
    }

    @Override
    public void modifyNoPwdSuccess(BaseResp resp) {
    }

    @Override
    public void modifyNoPwdErro(String msg) {
        toast(msg);
    }

}
