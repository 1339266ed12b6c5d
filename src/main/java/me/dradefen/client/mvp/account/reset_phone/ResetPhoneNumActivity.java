/*
 * Screen for changing the account's bound phone number. It shows the current number partly masked,
 * reads the two codes and the new number from its inputs, and forwards button taps to the
 * presenter. The presenter pulls values and buttons back through the ResetContract.View getters
 * and reports outcomes through the success and error callbacks. Those callbacks show a toast, and
 * a successful reset also closes the screen.
 */
package me.dradefen.client.mvp.account.reset_phone;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.util.UserUtil;

public class ResetPhoneNumActivity extends BaseTitleActivity<ResetPhonePresenter> implements ResetContract.View {


    /**
     * Named tvAccount and typed as TextView, but bound to the etAccount id; it only displays the
     * masked current number.
     */
    @BindView(R.id.etAccount)
    TextView tvAccount;
    @BindView(R.id.etVarify1)
    EditText etVarify1;
    @BindView(R.id.btnVarify1)
    Button btnVarify1;

    @BindView(R.id.etNewPhone)
    EditText etNewPhone;
    @BindView(R.id.etVarify2)
    EditText etVarify2;
    @BindView(R.id.btnVarify2)
    Button btnVarify2;
    @BindView(R.id.btnRegister)
    Button btnRest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reset_phone);
        ButterKnife.bind(this);

        setTitle(getString(R.string.modify_bind_phone));

        String mobile = UserUtil.getUserName();
        // Keeps the first three characters and everything from index 7 on, masking indexes 3 to 6,
        // so 12345678901 becomes 123****8901. The stored user name must have at least 7
        // characters, or substring throws.
        String nums = mobile.substring(0,3)+"****"+mobile.substring(7,mobile.length());

        tvAccount.setText(nums);

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * A single handler serves all three buttons. btnVarify1 asks for a code for the current
     * number, btnVarify2 asks for a code for the new number, and btnRegister submits the change.
     */
    @OnClick({R.id.btnVarify1, R.id.btnVarify2, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnVarify1:
                mPresenter.varify();
                break;
            case R.id.btnVarify2:
                mPresenter.newVarify();
                break;
            case R.id.btnRegister:
                mPresenter.resetPhone();
                break;
        }
    }

    @Override
    public String getAccount() {
        // Returns the full stored user name, not the masked text shown on screen.
        return UserUtil.getUserName();
    }

    @Override
    public String getNewAccount() {
        return etNewPhone.getText().toString();
    }

    @Override
    public String getVarifyCode() {
        return etVarify1.getText().toString();
    }

    @Override
    public String getNewVarifyCode() {
        return etVarify2.getText().toString();
    }

    @Override
    public String getCountryCode() {
        // The country code is fixed, and both code requests send it.
        return "86";
    }

    @Override
    public Button getResetButton() {
        return btnRest;
    }

    @Override
    public void resetSuccess() {
        toast(getString(R.string.modify_bind_phone_success));
        finish();
    }

    @Override
    public void resetErro(String msg) {
        // Concatenating with an empty string turns a null message into the text "null" before it
        // reaches toast.
        toast(""+msg);
    }

    @Override
    public void getVarifySuccess() {

    }

    @Override
    public void getVarifyErro(String msg) {
        toast(""+msg);
    }

    @Override
    public void getNewVarifySuccess() {

    }

    @Override
    public void getNewVarifyErro(String msg) {
        toast(""+msg);
    }

    /**
     * Both code buttons are handed to the presenter so its countdown can relabel and disable the
     * button that started the request.
     */
    @Override
    public Button getVarifyButton() {
        return btnVarify1;
    }

    @Override
    public Button getNewVarifyButton() {
        return btnVarify2;
    }
}
